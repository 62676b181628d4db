package com.ixdalio.rx.network.app

import android.content.Context
import com.ixdalio.rx.RxApplication
import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app-wide calls. The config sync registers this install (its version, channel and push ids) and answers the
 * session's token with its life in seconds; the app configs are the server's feature flags. The picture code is made for the phone and the session's token (RxApplication.getTokenId), and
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

        @FormUrlEncoded
        @POST("app/syncConfig")
        fun syncConfig(@Field("login_name") loginName: String, @Field("version") version: Int, @Field("channel") channel: String?,
                       @Field("channel_id") channelId: String?, @Field("user_id") userId: String?): Call<SyncModel>

        @GET("app/configs")
        fun configs(): Call<AppConfig.ListModel>
    }

    class SyncModel(val token: String = "", val expires: Long = 0) : BaseModel()

    @Suppress("UNUSED_PARAMETER")
    fun syncConfig(context: Context, loginName: String, versionCode: Int, channel: String?, channelId: String?, userId: String?,
                   listener: Network.OnResponseModelListener<SyncModel>) =
        Network.load(Api::class.java).syncConfig(loginName, versionCode, channel, channelId, userId)
            .enqueue(RxCallback.model(listener))

    fun getAppConfigs(listener: Network.OnResponseListListener<AppConfig>) =
        Network.load(Api::class.java).configs().enqueue(object : RxCallback<AppConfig.ListModel>() {
            override fun onResponse(model: AppConfig.ListModel) = listener.onSuccess(model.list)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })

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
