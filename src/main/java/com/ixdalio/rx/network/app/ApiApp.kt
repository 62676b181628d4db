package com.ixdalio.rx.network.app

import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app-wide calls. The picture code is made for the phone and the session's token (RxApplication.getTokenId), and
 * its answer gets an SMS code sent to the phone; type is what the code is for ("register", "reset").
 */
object ApiApp {
    interface Api {
        @FormUrlEncoded
        @POST("app/imageCode")
        fun imageCode(@Field("login_name") loginName: String, @Field("type") type: String,
                      @Field("token") token: String): Call<ImageCodeModel>

        @FormUrlEncoded
        @POST("app/smsCode")
        fun smsCode(@Field("login_name") loginName: String, @Field("image_code") imageCode: String,
                    @Field("type") type: String, @Field("token") token: String): Call<BaseModel>
    }

    fun imageCode(loginName: String, type: String, listener: Network.OnResponseModelListener<ImageCodeModel.VCode>) =
        Network.load(Api::class.java).imageCode(loginName, type, RxApplication.getTokenId())
            .enqueue(object : RxCallback<ImageCodeModel>() {
                override fun onResponse(model: ImageCodeModel) = listener.onSuccess(model.data)
                override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
            })

    fun smsCode(loginName: String, imageCode: String, type: String, listener: Network.OnResponseStringListener) =
        Network.load(Api::class.java).smsCode(loginName, imageCode, type, RxApplication.getTokenId())
            .enqueue(object : RxCallback<BaseModel>() {
                override fun onResponse(model: BaseModel) = listener.onSuccess(model.message)
                override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
            })
}
