/*
 * Holds the four fields of a face comparison request, serialized through
 * FaceCompareDataJsonAdapter.
 */
package com.ixdalio.rx.network.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FaceCompareData(
    val uuid: String,
    val bizCode: String,
    val compareMode: Int,
    val target: String
)
