package com.ixdalio.rx.network.callback

import com.ixdalio.rx.network.BaseModel
import com.ixdalio.rx.network.BaseResp
import com.ixdalio.rx.network.Network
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

    companion object {
        /** Tells the listener of a success, or hands on the failure. */
        @JvmStatic
        fun base(listener: Network.OnResponseBaseListener) = object : RxCallback<BaseModel>() {
            override fun onResponse(model: BaseModel) = listener.onSuccess()
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        }

        /** Hands the listener the model, or the failure. */
        @JvmStatic
        fun <T> model(listener: Network.OnResponseModelListener<T>) = object : RxCallback<T>() {
            override fun onResponse(model: T) = listener.onSuccess(model)
            override fun onFailure(code: Int, message: String) = listener.onFailure(code, message)
        }
    }
}
