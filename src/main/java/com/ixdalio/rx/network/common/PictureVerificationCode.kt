package com.ixdalio.rx.network.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 图片验证码实体
 */
@JsonClass(generateAdapter = true)
data class PictureVerificationCode(
    @Json(name = "bizCode")
    val bizCode: String = "",
    @Json(name = "expiresTime")
    val expiresTime: String = "",
    @Json(name = "verificationImagePath")
    val verificationImagePath: String = ""
)
