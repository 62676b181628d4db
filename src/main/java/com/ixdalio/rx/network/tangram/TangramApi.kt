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
import retrofit2.http.Url

/** The home page: the cards that Tangram shows, made for the logged-in user where there is one. */
object TangramApi {
    interface Api {
        @GET("home/page")
        fun page(@Query("login_name") loginName: String): Call<PageModel>

        @GET
        fun items(@Url url: String, @Query("page") page: Int?): Call<PageModel>
    }

    /** The cards of the page, or the items of a card's load url. */
    class PageModel : BaseModel() {
        var cards: JsonArray? = null
        var items: JsonArray? = null
    }

    /** The listener gets the page's text, a JSON array of cards. */
    fun tangramData(context: Context?, listener: Network.OnResponseStringListener) =
        Network.load(Api::class.java).page(context?.let { UserManager.getLoginName(it) } ?: "")
            .enqueue(object : RxCallback<PageModel>() {
                override fun onResponse(model: PageModel) = listener.onSuccess(model.cards.toString())
                override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
            })

    /** The listener gets the items at a card's load url (page [page] from 1, or its first), a JSON array of items. */
    fun itemsData(url: String, page: Int?, listener: Network.OnResponseStringListener) =
        Network.load(Api::class.java).items(url, page).enqueue(object : RxCallback<PageModel>() {
            override fun onResponse(model: PageModel) = listener.onSuccess(model.items.toString())
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })
}
