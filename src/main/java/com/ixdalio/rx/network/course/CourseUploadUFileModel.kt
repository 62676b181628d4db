/*
 * Response model whose JSON url field is parsed into a UFile held as file.
 */
package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseResp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseUploadUFileModel(
    @Json(name = "url")
    val file: UFile
) : BaseResp()
