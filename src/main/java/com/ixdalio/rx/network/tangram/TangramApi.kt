package com.ixdalio.rx.network.tangram

import android.content.Context
import com.google.gson.JsonArray
import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import com.ixdalio.rx.utils.UserManager
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The home page: the cards that Tangram shows, made for the logged-in user where there is one. */
object TangramApi {
    interface Api {
        @GET("home/page")
        fun page(@Query("login_name") loginName: String): Call<PageModel>
    }

    class PageModel : BaseModel() {
        var cards: JsonArray? = null
    }

    /** The listener gets the page's text, a JSON array of cards. */
    fun tangramData(context: Context?, listener: Network.OnResponseStringListener) =
        Network.load(Api::class.java).page(context?.let { UserManager.getLoginName(it) } ?: "")
            .enqueue(object : RxCallback<PageModel>() {
                override fun onResponse(model: PageModel) = listener.onSuccess(model.cards.toString())
                override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
            })
}
