/*
 * Converts between FaceIdConfig and a JSON object with bizCode and expiresTime keys, skipping
 * unknown keys and rejecting an explicit JSON null for either one. An absent key leaves the local
 * starting value in place. Both values then go straight to the primary constructor, so no
 * reflection or presence mask is needed.
 */
package com.ixdalio.rx.network.face

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaceIdConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FaceIdConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bizCode",
            "expiresTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bizCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "expiresTime")

    override fun fromJson(reader: JsonReader): FaceIdConfig {
        // These starting values must stay equal to the defaults declared on FaceIdConfig, because
        // an absent key yields the value set here rather than the class default.
        var bizCode = ""
        var expiresTime = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> bizCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bizCode", "bizCode", reader)
                1 -> expiresTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresTime", "expiresTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaceIdConfig(bizCode, expiresTime)
    }

    override fun toJson(writer: JsonWriter, value: FaceIdConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written under the names fromJson reads, so output parses back to an
        // equal object.
        writer.beginObject()
        writer.name("bizCode")
        stringAdapter.toJson(writer, value.bizCode)
        writer.name("expiresTime")
        intAdapter.toJson(writer, value.expiresTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FaceIdConfig").append(')')
    }
}
