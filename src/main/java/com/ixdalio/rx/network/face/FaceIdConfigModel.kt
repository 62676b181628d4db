/*
 * Maps the JSON data key to faceIdConfig, falling back to FaceIdConfig() when absent.
 */
package com.ixdalio.rx.network.face

import com.ixdalio.rx.network.BaseResp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceIdConfigModel(@Json(name = "data") val faceIdConfig: FaceIdConfig = FaceIdConfig()) : BaseResp()
