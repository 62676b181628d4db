/*
 * Holds a section's video address, its supervision settings and an Int list; every field has a
 * default, so any key may be absent.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionInfoModel(
        @Json(name = "video") val videoUrl: String = "",
        @Json(name = "supervisionInfo") val supervisionInfo: SupervisionInfo = SupervisionInfo(),
        @Json(name = "takeTimeList") val timeList: MutableList<Int> = mutableListOf())
