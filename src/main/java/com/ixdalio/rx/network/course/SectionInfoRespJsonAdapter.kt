/*
 * Reads and writes SectionInfoResp with Moshi field by field: the JSON key "data" maps to
 * sectionInfo, while "message" and "status" are set on the built object afterwards. Each field has
 * its own delegate adapter. A known key with a null value throws, and unknown keys are skipped. A
 * bit mask records whether "data" was read, and it decides between the one-argument constructor
 * and Kotlin's defaults constructor, which is looked up by reflection and cached.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SectionInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<SectionInfoResp>() {
    /**
     * selectName returns the index in this order: 0 for data, 1 for message, 2 for status, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val sectionInfoModelAdapter: JsonAdapter<SectionInfoModel> =
            moshi.adapter(SectionInfoModel::class.java, emptySet(), "sectionInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SectionInfoResp>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SectionInfoResp").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionInfoResp {
        reader.beginObject()
        var sectionInfo: SectionInfoModel? = null
        var message: String? = null
        var status: Int? = null
        // Bit 0 is cleared when "data" is read; while it is set, the constructor's default is used.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sectionInfo = sectionInfoModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sectionInfo", "data", reader)
                    // Clearing bit 0 turns the mask from -1 into 0xfffffffe, which marks data as
                    // present.
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "data" present the mask is 0xfffffffe and the plain constructor runs;
        // without it the mask stays -1, and the defaults constructor uses sectionInfo's default.
        val result = if (_mask == 0xfffffffe.toInt()) {
            SectionInfoResp(sectionInfo as SectionInfoModel)
        } else {
            val localConstructor: Constructor<SectionInfoResp> = this.constructorRef
                    ?: SectionInfoResp::class.java.getDeclaredConstructor(SectionInfoModel::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // sectionInfo is null here and is ignored because its mask bit is still set; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(sectionInfo, _mask, null)
        }
        // message and status are not constructor parameters, so they are assigned afterwards; an
        // absent key keeps the value the constructor set.
        return result.apply {
            this.message = message ?: this.message
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Writes the fields under the same keys that fromJson reads, so a written object reads
        // back the same.
        sectionInfoModelAdapter.toJson(writer, value_.sectionInfo)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
