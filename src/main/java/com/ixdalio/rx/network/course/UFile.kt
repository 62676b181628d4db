package com.ixdalio.rx.network.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An uploaded file: the address the server gives it.
 */
@JsonClass(generateAdapter = true)
data class UFile(@Json(name = "image_url") val url: String)
