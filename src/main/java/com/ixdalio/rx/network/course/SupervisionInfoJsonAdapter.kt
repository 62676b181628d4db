/*
 * Converts between SupervisionInfo and a JSON object with five integer keys, whose JSON names
 * differ from the Kotlin property names. fromJson records in a bit mask which keys it saw. When
 * all five appear it calls the ordinary constructor. Otherwise it calls a reflected defaults
 * constructor, looked up once and cached in constructorRef, so absent properties keep their Kotlin
 * defaults. toJson always writes all five keys in a fixed order.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupervisionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SupervisionInfo>() {
    /**
     * The index order must match the when branches in fromJson: videoOnHook feeds superVisionType,
     * videoPlayRecord feeds needRecord and videoStartFace feeds attendanceStart.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "recordVideoTime",
            "recordVideoTimePoint",
            "videoOnHook",
            "videoPlayRecord",
            "videoStartFace")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "recordVideoDuration")

    /**
     * Cached after the first lookup, and volatile so other threads see it; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SupervisionInfo>? = null

    override fun fromJson(reader: JsonReader): SupervisionInfo {
        // These zeros are placeholders: for an absent key the mask bit stays set, and the defaults
        // constructor uses the declared default instead.
        var recordVideoDuration: Int = 0
        var recordVideoTimePoint: Int = 0
        var superVisionType: Int = 0
        var needRecord: Int = 0
        var attendanceStart: Int = 0
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recordVideoDuration = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recordVideoDuration", "recordVideoTime", reader)
                    // Each branch clears its own bit (1, 2, 4, 8, 0x10); a repeated key overwrites
                    // the value and clears the same bit again.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    recordVideoTimePoint = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recordVideoTimePoint", "recordVideoTimePoint", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    superVisionType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("superVisionType", "videoOnHook", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    needRecord = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("needRecord", "videoPlayRecord", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    attendanceStart = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attendanceStart", "videoStartFace", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with its five low bits cleared, so every key was seen; for example, only
        // recordVideoTime and videoOnHook give -1 & ~1 & ~4 = -6, taking the defaults path.
        if (mask0 == -32) {
            return SupervisionInfo(
                    recordVideoDuration = recordVideoDuration,
                    recordVideoTimePoint = recordVideoTimePoint,
                    superVisionType = superVisionType,
                    needRecord = needRecord,
                    attendanceStart = attendanceStart
            )
        }
        // Missing properties: use the synthetic defaults constructor so Kotlin default values apply.
        val localConstructor = this.constructorRef ?: SupervisionInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits of mask0 tell the constructor which arguments to replace with defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                recordVideoDuration,
                recordVideoTimePoint,
                superVisionType,
                needRecord,
                attendanceStart,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SupervisionInfo?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recordVideoTime")
        intAdapter.toJson(writer, value.recordVideoDuration)
        writer.name("recordVideoTimePoint")
        intAdapter.toJson(writer, value.recordVideoTimePoint)
        writer.name("videoOnHook")
        intAdapter.toJson(writer, value.superVisionType)
        writer.name("videoPlayRecord")
        intAdapter.toJson(writer, value.needRecord)
        writer.name("videoStartFace")
        intAdapter.toJson(writer, value.attendanceStart)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SupervisionInfo").append(')')
    }
}
