package com.ixdalio.rx.network.callback

import com.ixdalio.rx.network.BaseResp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Judges a reply: status 0 reaches onResponse(model), any other status onFailure(status, message). An HTTP error gives
 * onFailure(HTTP code, HTTP message), and a request that doesn't go through onFailure(-1, its error's message).
 */
abstract class RxCallback<T> : Callback<T> {
    abstract fun onResponse(model: T)

    abstract fun onFailure(code: Int, message: String)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        when {
            body == null -> onFailure(response.code(), response.message())
            body is BaseResp && body.status != 0 -> onFailure(body.status, body.message ?: "")
            else -> onResponse(body)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onFailure(-1, t.message ?: "")
}
