/*
 * Wraps the Retrofit calls for logging in by scanned QR code, creating the Api through
 * Network.createApi on every call. scanLogin is callback-based: it enqueues a GET to a
 * caller-supplied full URL and reports through the success and failure lambdas. The two suspend
 * functions post form fields to fixed relative paths and return the parsed BaseResp directly, so
 * errors reach the calling coroutine instead of a callback.
 */
package com.ixdalio.rx.network.scan

import com.ixdalio.rx.network.BaseResp
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.common.FaceCompareData
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object ApiScan {
    fun scanLogin(url: String, success: () -> Unit = {}, failure: (Int, String) -> Unit = { _, _ -> }) {
        Network.createApi(Api::class.java).scanLogin(url).enqueue(object : Callback<BaseResp> {
            override fun onResponse(call: Call<BaseResp>, response: Response<BaseResp>) {
                // A 2xx response with no body is still reported as a failure, with its HTTP code
                // and message.
                if (response.isSuccessful && response.body() != null) {
                    success()
                } else {
                    failure(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<BaseResp>, t: Throwable) {
                // -1 stands in for the HTTP code when the request never got a response; a missing
                // exception message becomes an empty string.
                failure(-1, t.message ?: "")
            }
        })
    }

    suspend fun scanVerifyUuid(uuid: String) = Network.createApi(Api::class.java).scanVerifyUuid(uuid)

    suspend fun scanVerifyFace(uuid: String, faceImage: String): BaseResp {
        // The face data goes out as a JSON string in one form field; with HTML escaping off,
        // characters such as '=' or '<' in the image string are written literally instead of as
        // unicode escapes.
        val faceCompareDataVo = GsonBuilder().disableHtmlEscaping().create()
            .toJson(FaceCompareData(uuid, uuid, 2, faceImage))
        return Network.createApi(Api::class.java).scanVerifyFace(faceCompareDataVo)
    }

    internal interface Api {
        @GET
        fun scanLogin(@Url url: String): Call<BaseResp>

        @FormUrlEncoded
        @POST("third/updateQrCodeStatus")
        suspend fun scanVerifyUuid(@Field("uuid") uuid: String): BaseResp

        @FormUrlEncoded
        @POST("third/scanQrCodeFaceCompare")
        suspend fun scanVerifyFace(@Field("faceCompareDataVo") faceImage: String): BaseResp
    }
}
