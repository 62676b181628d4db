/*
 * Wraps a Retrofit service for face image enrollment, verification, real-name checks and course
 * face comparison. The three do* methods build the service through Network.load with SPECIAL_URL,
 * send the request asynchronously with enqueue and report only through an OnResponseBaseListener.
 * The two suspend methods get the service from Network.createApi and return the parsed response to
 * the coroutine. Every request is a form-encoded POST, so each argument travels as a URL-encoded
 * form field.
 */
package com.ixdalio.rx.network

import com.ixdalio.rx.network.callback.RxCallback
import com.ixdalio.rx.network.course.CourseFaceCompareData
import com.ixdalio.rx.network.face.FaceIdConfigModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object FaceApi {
    private const val SPECIAL_URL = "https://learning.example/user/face/"

    interface Api {
        @FormUrlEncoded
        @POST("add")
        fun faceAdd(
            @Field("faceImage") faceImage: String
        ): Call<BaseModel>

        @FormUrlEncoded
        @POST("verify")
        fun faceVerify(
            @Field(value = "faceImage", encoded = false) faceImage: String
        ): Call<BaseModel>

        @FormUrlEncoded
        @POST("verifyUser")
        fun faceRealNameAuth(
            @Field(value = "faceImage", encoded = false) faceImage: String,
            @Field("idcard") idCard: String,
            @Field("realName") realName: String
        ): Call<BaseModel>

        /**
         * The leading '/' makes Retrofit resolve this path from the host root of the base URL and
         * drop any path the base URL carries, unlike the relative "add", "verify" and
         * "verifyUser".
         */
        @FormUrlEncoded
        @POST("/third/getFaceCompareConfig")
        suspend fun faceCompareConfig(
            @Field("sectionId") sectionId: String,
            @Field("classId") classId: String
        ): FaceIdConfigModel

        /**
         * The whole comparison payload arrives here as one JSON string, built by the outer
         * faceVerifyFromVideoPlaying.
         */
        @FormUrlEncoded
        @POST("/third/thirdFaceCompare")
        suspend fun faceVerifyFromVideoPlaying(
            @Field("faceCompareDataVo") faceCompareDataVo: String
        ): BaseResp
    }

    /**
     * The response body and the numeric errorCode are dropped, so the listener learns only success
     * or the failure message; the next two methods do the same.
     */
    fun doFaceAdd(faceImage: String, listener: Network.OnResponseBaseListener) {
        Network.load(Api::class.java, SPECIAL_URL)
            .faceAdd(faceImage)
            .enqueue(object : RxCallback<BaseModel>() {
                override fun onResponse(model: BaseModel) = listener.onSuccess()
                override fun onFailure(errorCode: Int, message: String) =
                    listener.onError(message)
            })
    }

    fun doFaceVerify(faceImage: String, listener: Network.OnResponseBaseListener) {
        Network.load(Api::class.java, SPECIAL_URL)
            .faceVerify(faceImage)
            .enqueue(object : RxCallback<BaseModel>() {
                override fun onResponse(model: BaseModel) = listener.onSuccess()
                override fun onFailure(errorCode: Int, message: String) =
                    listener.onError(message)
            })
    }

    fun doFaceRealNameAuth(faceImage: String, idCard: String, realName: String, listener: Network.OnResponseBaseListener) {
        Network.load(Api::class.java, SPECIAL_URL)
            .faceRealNameAuth(faceImage, idCard, realName)
            .enqueue(object : RxCallback<BaseModel>() {
                override fun onResponse(model: BaseModel) = listener.onSuccess()
                override fun onFailure(errorCode: Int, message: String) =
                    listener.onError(message)
            })
    }

    /**
     * Arguments go to CourseFaceCompareData by position, in an order that differs from this
     * method's parameters, and several are Strings, so reordering either list can swap values
     * without a compile error.
     */
    suspend fun faceVerifyFromVideoPlaying(
        userId: String,
        sectionId: String,
        bizCode: String,
        studyProgress: Int,
        packageId: String,
        faceImgBase64: String,
        compareMode: Int
    ): BaseResp {
        // Gson escapes characters such as '=', '<' and '&' by default. With HTML escaping off,
        // base64 padding in faceImgBase64 stays a literal '='.
        val data = GsonBuilder().disableHtmlEscaping().create().toJson(
            CourseFaceCompareData(
                bizCode,
                studyProgress,
                packageId,
                compareMode,
                sectionId,
                userId,
                faceImgBase64
            )
        )
        // Retrofit suspend calls report failures by throwing, so the caller must catch them.
        return Network.createApi(Api::class.java).faceVerifyFromVideoPlaying(data)
    }

    suspend fun requestFaceCompareConfig(sectionId: String, classId: String) : FaceIdConfigModel {
        return Network.createApi(Api::class.java).faceCompareConfig(sectionId, classId)
    }
}
