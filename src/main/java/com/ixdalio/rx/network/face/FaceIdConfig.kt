/*
 * Holds a bizCode string and an integer expiresTime, defaulting to empty and zero.
 */
package com.ixdalio.rx.network.face

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceIdConfig(@Json(name = "bizCode") val bizCode: String = "",
                        @Json(name = "expiresTime") val expiresTime: Int = 0)
