/*
 * Converts FaceCompareData to and from JSON with Moshi, reading the four fields by name and
 * writing them in a fixed order. fromJson keeps each field in a nullable local as it appears and
 * builds the object only after the JSON object closes, so fields may arrive in any order.
 */
package com.ixdalio.rx.network.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaceCompareDataJsonAdapter(moshi: Moshi) : JsonAdapter<FaceCompareData>() {
  /**
   * selectName returns each name's index in this list, so this order must match the when branches
   * in fromJson: uuid is 0 and target is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "bizCode",
      "compareMode", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "uuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "compareMode")

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(FaceCompareData)": 21 plus 15
   * plus 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FaceCompareData").append(')') }

  override fun fromJson(reader: JsonReader): FaceCompareData {
    var uuid: String? = null
    var bizCode: String? = null
    var compareMode: Int? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here, while a key that never appears fails later with
        // missingProperty; if a key repeats, the last value wins.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> bizCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bizCode",
            "bizCode", reader)
        2 -> compareMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compareMode",
            "compareMode", reader)
        3 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
            "target", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FaceCompareData(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        bizCode = bizCode ?: throw Util.missingProperty("bizCode", "bizCode", reader),
        compareMode = compareMode ?: throw Util.missingProperty("compareMode", "compareMode",
            reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FaceCompareData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("bizCode")
    stringAdapter.toJson(writer, value_.bizCode)
    writer.name("compareMode")
    intAdapter.toJson(writer, value_.compareMode)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
