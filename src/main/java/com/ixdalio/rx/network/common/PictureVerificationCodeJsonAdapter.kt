/*
 * Reads and writes PictureVerificationCode as JSON with Moshi, and lets any of its three string
 * fields be absent so their declared defaults apply. fromJson records which fields appeared in a
 * bit mask, then picks between the plain constructor and a defaults constructor found by
 * reflection and cached after first use. toJson always writes all three fields.
 */
package com.ixdalio.rx.network.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PictureVerificationCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PictureVerificationCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "expiresTime",
      "verificationImagePath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "bizCode")

  /**
   * Volatile so a constructor found on one thread is seen by others; if two threads look it up at
   * once, the results are equivalent and either may be kept.
   */
  @Volatile
  private var constructorRef: Constructor<PictureVerificationCode>? = null

  /**
   * 45 is the length of "GeneratedJsonAdapter(PictureVerificationCode)": 21 plus 23 plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PictureVerificationCode").append(')') }

  override fun fromJson(reader: JsonReader): PictureVerificationCode {
    var bizCode: String? = null
    var expiresTime: String? = null
    var verificationImagePath: String? = null

    // Starts with every bit set. Bit 0 stands for bizCode, bit 1 for expiresTime and bit 2 for
    // verificationImagePath, and a field's bit is cleared once it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Explicit JSON null is rejected even though the property has a default; only an absent
          // key falls back.
          bizCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bizCode",
              "bizCode", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresTime",
              "expiresTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          verificationImagePath = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationImagePath", "verificationImagePath", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, so every field was read and the casts cannot
    // fail. With only bizCode present the mask is 0xfffffffe, so bits 1 and 2 stay set and the
    // other two fields take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      PictureVerificationCode(
          bizCode = bizCode as String,
          expiresTime = expiresTime as String,
          verificationImagePath = verificationImagePath as String
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<PictureVerificationCode> = this.constructorRef ?:
          PictureVerificationCode::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          bizCode,
          expiresTime,
          verificationImagePath,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PictureVerificationCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    stringAdapter.toJson(writer, value_.bizCode)
    writer.name("expiresTime")
    stringAdapter.toJson(writer, value_.expiresTime)
    writer.name("verificationImagePath")
    stringAdapter.toJson(writer, value_.verificationImagePath)
    writer.endObject()
  }
}
