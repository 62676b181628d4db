/*
 * Loads the user's message list and single messages through a Retrofit service that Network.load
 * makes on each call. Each call unwraps its reply before handing it on: the list model gives its
 * list and the info model gives its data, and either may be null. Failures of every kind reach the
 * listener's onFailure with their code.
 */
package com.ixdalio.rx.network.message

import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The user's messages (logged out, those to everyone); reading one marks it read. */
object ApiMessage {
    interface Api {
        @GET("message/list")
        fun list(@Query("login_name") loginName: String): Call<MessageModel.ListModel>

        @GET("message/info")
        fun info(@Query("id") id: String, @Query("login_name") loginName: String): Call<MessageModel.Info>
    }

    fun list(loginName: String, listener: Network.OnResponseListListener<MessageModel>) =
        Network.load(Api::class.java).list(loginName).enqueue(object : RxCallback<MessageModel.ListModel>() {
            override fun onResponse(model: MessageModel.ListModel) = listener.onSuccess(model.list)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })

    fun info(id: String, loginName: String, listener: Network.OnResponseModelListener<MessageModel>) =
        Network.load(Api::class.java).info(id, loginName).enqueue(object : RxCallback<MessageModel.Info>() {
            // data can be null even when the status is 0, and the listener then gets null.
            override fun onResponse(model: MessageModel.Info) = listener.onSuccess(model.data)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })
}
