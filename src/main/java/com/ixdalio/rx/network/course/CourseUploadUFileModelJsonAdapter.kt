/*
 * Converts between a JSON object and a CourseUploadUFileModel, reading the "url" key as a UFile
 * and the "message" and "status" keys as a String and an Int. Only "url" is required. Any key that
 * is present with a JSON null throws, and unknown keys are skipped. Message and status are
 * assigned after construction, so an absent key leaves whatever value the new object already
 * holds. Writing rejects a null model and always emits all three keys.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseUploadUFileModelJsonAdapter(moshi: Moshi)
        : JsonAdapter<CourseUploadUFileModel>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "message", "status")

    private val uFileAdapter: JsonAdapter<UFile> =
        moshi.adapter(UFile::class.java, emptySet(), "file")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("CourseUploadUFileModel").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CourseUploadUFileModel {
        reader.beginObject()
        var file_: UFile? = null
        var message: String? = null
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    file_ = uFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "url", reader)
                1 ->
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 ->
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the file is a constructor argument, so a body without "url" fails with
        // missingProperty even when message and status were read.
        return CourseUploadUFileModel(
                file_ ?: throw Util.missingProperty("file_", "url", reader))
                .also {
                    // An absent key leaves the field null after the loop, and the elvis operator
                    // keeps the object's current value instead.
                    it.message = message ?: it.message
                    it.status = status ?: it.status}
    }

    override fun toJson(writer: JsonWriter, value: CourseUploadUFileModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        uFileAdapter.toJson(writer, value.file)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
