/*
 * Supervision settings, each an Int read from its annotated JSON key; absent keys default to 0,
 * except recordVideoTimePoint, which defaults to -1.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupervisionInfo(
        @Json(name = "recordVideoTime") val recordVideoDuration: Int = 0,
        @Json(name = "recordVideoTimePoint") val recordVideoTimePoint: Int = -1,
        @Json(name = "videoOnHook") val superVisionType: Int = 0,
        @Json(name = "videoPlayRecord") val needRecord: Int = 0,
        @Json(name = "videoStartFace") val attendanceStart: Int = 0
)
