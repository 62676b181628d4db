/*
 * Response model whose JSON data field is read as a boolean attendance flag.
 */
package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseResp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseAttendanceModel(
    @Json(name = "data")
    val attendance: Boolean
) : BaseResp()
