/*
 * Converts between a PictureVerificationCodeModel and a JSON object with the keys data, message
 * and status, using Moshi. Reading walks the object once, sends each key by its selectName index
 * to a per-type delegate adapter, and holds the results in local nullables. The model is built
 * only after endObject, so a missing data key fails, while a missing message or status keeps the
 * model's own default. Writing emits all three keys in a fixed order.
 */
package com.ixdalio.rx.network.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureVerificationCodeModelJsonAdapter(moshi: Moshi) : JsonAdapter<PictureVerificationCodeModel>() {
  /**
   * The position of each name here is what the when branches in fromJson match on: data is 0,
   * message is 1 and status is 2, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val pictureVerificationCodeAdapter: JsonAdapter<PictureVerificationCode> =
      moshi.adapter(PictureVerificationCode::class.java, emptySet(), "pictureVerificationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PictureVerificationCodeModel").append(')') }

  override fun fromJson(reader: JsonReader): PictureVerificationCodeModel {
    var pictureVerificationCode: PictureVerificationCode? = null
    var message: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pictureVerificationCode = pictureVerificationCodeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pictureVerificationCode", "data", reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PictureVerificationCodeModel(
        pictureVerificationCode = pictureVerificationCode ?: throw Util.missingProperty("pictureVerificationCode",
            "data", reader)
    ).apply {
      // A message or status present in the JSON overrides the value the constructor set, and an
      // absent one leaves that value unchanged; an explicit JSON null has already thrown inside
      // the loop.
      this.message = message ?: this.message
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: PictureVerificationCodeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    pictureVerificationCodeAdapter.toJson(writer, value_.pictureVerificationCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
