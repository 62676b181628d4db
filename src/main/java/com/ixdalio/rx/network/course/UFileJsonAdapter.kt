/*
 * Converts between UFile and a JSON object whose image_url key holds the url property, skipping
 * any other key. The key is required. fromJson fails with missingProperty if the key never
 * appears, and with unexpectedNull if its value is JSON null. toJson writes the same single key,
 * so written output reads back through fromJson.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UFileJsonAdapter(moshi: Moshi) : JsonAdapter<UFile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader): UFile {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated image_url key replaces the earlier value, so the last one wins.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "image_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // url is still null here only when image_url never appeared, since a null value already
        // threw above.
        reader.endObject()
        return UFile(
                url = url ?: throw Util.missingProperty("url", "image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UFile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("UFile").append(')')
    }
}
