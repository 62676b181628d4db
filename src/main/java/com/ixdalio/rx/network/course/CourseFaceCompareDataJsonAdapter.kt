/*
 * Maps CourseFaceCompareData to and from a flat JSON object whose keys match the property names.
 * One shared string adapter serves all five text fields, and one int adapter serves both numeric
 * ones. fromJson records each recognized key in a local nullable during a single pass, skips
 * unknown keys, and then constructs the object. Because every property is required, an absent key
 * or an explicit JSON null raises an error that names the property and the key. toJson writes the
 * seven keys in declaration order.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseFaceCompareDataJsonAdapter(moshi: Moshi) : JsonAdapter<CourseFaceCompareData>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep the same order, from bizCode at 0 through target at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "videoStudyTime",
      "classCode", "compareMode", "resCode", "studentUserCode", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bizCode")

  /**
   * Shared by videoStudyTime and compareMode, just as stringAdapter is shared by the five text
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "videoStudyTime")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CourseFaceCompareData").append(')') }

  override fun fromJson(reader: JsonReader): CourseFaceCompareData {
    var bizCode: String? = null
    // Int? rather than an Int defaulting to zero, so a missing videoStudyTime or compareMode is
    // caught instead of silently becoming 0.
    var videoStudyTime: Int? = null
    var classCode: String? = null
    var compareMode: Int? = null
    var resCode: String? = null
    var studentUserCode: String? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bizCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bizCode",
            "bizCode", reader)

        1 -> videoStudyTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoStudyTime",
            "videoStudyTime", reader)

        2 -> classCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classCode",
            "classCode", reader)

        3 -> compareMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compareMode",
            "compareMode", reader)

        4 -> resCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resCode",
            "resCode", reader)

        5 -> studentUserCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentUserCode",
            "studentUserCode", reader)

        6 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
            "target", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both bizCode and target are absent, the error
    // reports bizCode, the first missing one.
    return CourseFaceCompareData(
        bizCode = bizCode ?: throw Util.missingProperty("bizCode", "bizCode", reader),
        videoStudyTime = videoStudyTime ?: throw Util.missingProperty("videoStudyTime",
            "videoStudyTime", reader),
        classCode = classCode ?: throw Util.missingProperty("classCode", "classCode",
            reader),
        compareMode = compareMode ?: throw Util.missingProperty("compareMode", "compareMode",
            reader),
        resCode = resCode ?: throw Util.missingProperty("resCode", "resCode", reader),
        studentUserCode = studentUserCode ?: throw Util.missingProperty("studentUserCode",
            "studentUserCode", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseFaceCompareData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so the output always has all seven keys with concrete values and
    // never a JSON null.
    writer.beginObject()
    writer.name("bizCode")
    stringAdapter.toJson(writer, value_.bizCode)
    writer.name("videoStudyTime")
    intAdapter.toJson(writer, value_.videoStudyTime)
    writer.name("classCode")
    stringAdapter.toJson(writer, value_.classCode)
    writer.name("compareMode")
    intAdapter.toJson(writer, value_.compareMode)
    writer.name("resCode")
    stringAdapter.toJson(writer, value_.resCode)
    writer.name("studentUserCode")
    stringAdapter.toJson(writer, value_.studentUserCode)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
