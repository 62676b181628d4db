/*
 * Fetches ad lists and reports ad clicks through a Retrofit service that Network.load builds anew
 * on each call. getAds and categoryAd share the callback from ads(), which unwraps the list model,
 * so the caller sees either a list or a failure message. count sends the click and discards every
 * outcome.
 */
package com.ixdalio.rx.network.ad

import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The ads: those for everyone, those for the user's chosen categories, and a click count. */
object ApiAd {
    interface Api {
        @GET("ad/list")
        fun list(): Call<AdModel.ListModel>

        @GET("ad/category")
        fun category(@Query("user_id") userId: String, @Query("login_name") loginName: String): Call<AdModel.ListModel>

        @FormUrlEncoded
        @POST("ad/count")
        fun count(@Field("id") id: String?): Call<BaseModel>
    }

    fun getAds(onSuccess: (List<AdModel>) -> Unit, onFailure: (String) -> Unit) =
        Network.load(Api::class.java).list().enqueue(ads(onSuccess, onFailure))

    fun categoryAd(userId: String, loginName: String, onSuccess: (List<AdModel>) -> Unit, onFailure: (String) -> Unit) =
        Network.load(Api::class.java).category(userId, loginName).enqueue(ads(onSuccess, onFailure))

    /** Counts a click on the ad; the answer is not needed. */
    fun count(id: String?) = Network.load(Api::class.java).count(id).enqueue(object : RxCallback<BaseModel>() {
        // Both outcomes are ignored, so a failed count goes unnoticed.
        override fun onResponse(model: BaseModel) {}
        override fun onFailure(code: Int, message: String) {}
    })

    /**
     * A non-zero status, an HTTP error and a network failure (code -1) all arrive here, and only
     * their message is passed on; the code is dropped.
     */
    private fun ads(onSuccess: (List<AdModel>) -> Unit, onFailure: (String) -> Unit) = object : RxCallback<AdModel.ListModel>() {
        // A missing list in a successful reply becomes an empty list, so onSuccess never receives
        // null.
        override fun onResponse(model: AdModel.ListModel) = onSuccess(model.list ?: listOf())
        override fun onFailure(code: Int, message: String) = onFailure(message)
    }
}
