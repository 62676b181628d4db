/*
 * Reads and writes CourseAttendanceModel as a JSON object with data, message and status keys,
 * through Moshi delegate adapters. fromJson gathers the values into local nullables in a single
 * pass, then builds the model after the object closes. toJson writes all three keys in a fixed
 * order and rejects a null model.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseAttendanceModelJsonAdapter(moshi: Moshi) : JsonAdapter<CourseAttendanceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "attendance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CourseAttendanceModel").append(')') }

  override fun fromJson(reader: JsonReader): CourseAttendanceModel {
    // Null here means the key has not been seen yet, which is how a missing data key is told apart
    // from a false value.
    var attendance: Boolean? = null
    var message: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attendance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendance",
            "data", reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader lined up on the next key, so
          // unknown keys in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is required: {"message":"ok"} fails with a missing-property error naming
    // attendance and data, while {"data":true} succeeds and keeps the model's default message and
    // status.
    return CourseAttendanceModel(
        attendance = attendance ?: throw Util.missingProperty("attendance", "data", reader)
    ).apply {
      this.message = message ?: this.message
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseAttendanceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    booleanAdapter.toJson(writer, value_.attendance)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
