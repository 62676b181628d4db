/*
 * Converts FaceIdConfigModel to and from JSON with Moshi, mapping the JSON key "data" to the
 * faceIdConfig property and "message" and "status" to properties of the same names. fromJson reads
 * each known key into a local through a delegate adapter, rejects explicit JSON nulls, and uses a
 * bit mask to record whether "data" arrived. It then builds the object either with the
 * one-argument constructor or, reflectively, with the constructor that takes a defaults mask.
 * message and status are assigned after construction, so absent keys keep the values the object
 * already holds; toJson writes all three keys in a fixed order.
 */
package com.ixdalio.rx.network.face

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FaceIdConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<FaceIdConfigModel>() {
    /**
     * The indices 0, 1 and 2 here are the branches in fromJson, and selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val faceIdConfigAdapter: JsonAdapter<FaceIdConfig> = moshi.adapter(FaceIdConfig::class.java,
            emptySet(), "faceIdConfig")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<FaceIdConfigModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FaceIdConfigModel").append(')')
    }

    override fun fromJson(reader: JsonReader): FaceIdConfigModel {
        reader.beginObject()
        var faceIdConfig: FaceIdConfig? = null
        var message: String? = null
        var status: Int? = null
        // Every bit starts set, meaning "use the default"; only bit 0, for the constructor's
        // faceIdConfig parameter, is ever cleared.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    faceIdConfig = faceIdConfigAdapter.fromJson(reader)
                    if (faceIdConfig == null) {
                        throw Util.unexpectedNull("faceIdConfig", "data", reader)
                    }
                    // Clearing bit 0 records that "data" was read: -1 and 0xfffffffe gives
                    // 0xfffffffe.
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when "data" was present, so the plain constructor can
        // take the value directly and the cast cannot fail.
        return if (_mask == 0xfffffffe.toInt()) {
            FaceIdConfigModel(faceIdConfig as FaceIdConfig).apply {
                // message and status are not constructor parameters; a missing key leaves whatever
                // value the new object was built with.
                this.message = message ?: this.message
                this.status = status ?: this.status
            }
        }
        else {
            // Here "data" was absent: the mask still has bit 0 set and faceIdConfig is passed as
            // null, so the constructor applies its own default for it. The looked-up constructor
            // is cached in the volatile field, so threads racing here at worst repeat the lookup.
            val localConstructor: Constructor<FaceIdConfigModel> = this.constructorRef ?: FaceIdConfigModel::class.java.getDeclaredConstructor(FaceIdConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(faceIdConfig, _mask, null).apply {
                this.message = message ?: this.message
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FaceIdConfigModel?) {
        // This adapter does not write nulls itself; a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        faceIdConfigAdapter.toJson(writer, value_.faceIdConfig)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
