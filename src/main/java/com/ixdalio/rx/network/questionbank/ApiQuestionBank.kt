/*
 * Fetches the question bank's papers of one kind. It sends the enum constant's name as the type
 * query, so PaperType.Mock goes as "Mock". The listener gets the reply's list, which may be null,
 * or the failure with its code.
 */
package com.ixdalio.rx.network.questionbank

import com.ixdalio.rx.network.Network
import com.ixdalio.rx.network.callback.RxCallback
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The question bank's papers. */
object ApiQuestionBank {
    interface Api {
        @GET("questionbank/papers")
        fun papers(@Query("login_name") loginName: String, @Query("type") type: String): Call<PaperModel.ListModel>
    }

    fun papers(loginName: String, type: PaperType, listener: Network.OnResponseListListener<PaperModel>) =
        Network.load(Api::class.java).papers(loginName, type.name).enqueue(object : RxCallback<PaperModel.ListModel>() {
            override fun onResponse(model: PaperModel.ListModel) = listener.onSuccess(model.list)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        })
}
