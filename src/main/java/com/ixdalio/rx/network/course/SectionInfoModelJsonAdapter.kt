/*
 * Converts between JSON and SectionInfoModel. It records in a bitmask which of the three keys were
 * read. When all three were present it calls the constructor directly. Otherwise it calls, through
 * reflection, the Kotlin defaults constructor, passing the mask so that missing fields take their
 * declared defaults. A present key holding JSON null throws instead of falling back to the
 * default. That reflected constructor is cached in a volatile field for later calls.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionInfoModelJsonAdapter(moshi: Moshi)
    : JsonAdapter<SectionInfoModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("video", "supervisionInfo",
            "takeTimeList")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val supervisionInfoAdapter: JsonAdapter<SupervisionInfo> =
            moshi.adapter(SupervisionInfo::class.java, emptySet(), "supervisionInfo")

    /**
     * The element type is the boxed Integer, because list elements are objects.
     */
    private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
                    emptySet(), "timeList")

    override fun toString(): String = StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("SectionInfoModel").append(')')
            .toString()

    /**
     * Concurrent first calls may each look the constructor up; each stores an equivalent
     * reference, so whichever store wins works.
     */
    @Volatile
    private var constructorRef: Constructor<SectionInfoModel>? = null

    override fun fromJson(reader: JsonReader): SectionInfoModel {
        reader.beginObject()
        var videoUrl: String? = null
        // Every bit starts set; bit 0 stands for video, bit 1 for supervisionInfo and bit 2 for
        // takeTimeList. Clearing a bit records that the value was supplied.
        var mask0 = -1
        var supervisionInfo: SupervisionInfo? = null
        var takeTimeList: MutableList<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw Util.unexpectedNull("videoUrl", "video", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    supervisionInfo = supervisionInfoAdapter.fromJson(reader)
                    if (supervisionInfo == null) {
                        throw Util.unexpectedNull("supervisionInfo", "supervisionInfo", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    takeTimeList = mutableListOfIntAdapter.fromJson(reader)
                    if (takeTimeList == null) {
                        throw Util.unexpectedNull("timeList", "takeTimeList", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, -1 has bits 0, 1 and 2 cleared, giving 0xfffffff8. If
        // takeTimeList is missing, bit 2 stays set, the mask is 0xfffffffc and the reflective
        // branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters, we can directly invoke the constructor.
            return SectionInfoModel(
                    videoUrl!!,
                    supervisionInfo!!,
                    takeTimeList!!

            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            SectionInfoModel::class.java.getDeclaredConstructor(String::class.java,
                    SupervisionInfo::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in the mask makes the constructor ignore that argument and use the
            // declared default. For example, a missing takeTimeList passes null and yields an
            // empty list. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    videoUrl,
                    supervisionInfo,
                    takeTimeList,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null model throws; otherwise all three keys are always written, with no omission of
     * default values.
     */
    override fun toJson(writer: JsonWriter, value: SectionInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("supervisionInfo")
        supervisionInfoAdapter.toJson(writer, value.supervisionInfo)
        writer.name("takeTimeList")
        mutableListOfIntAdapter.toJson(writer, value.timeList)
        writer.endObject()
    }
}
