package com.ixdalio.rx.message

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixdalio.rx.activity.WelcomeActivity
import com.ixdalio.rx.network.ad.AdModel
import org.jetbrains.anko.startActivity

/**
 * Opens the screen that a push's content names, a JSON object {"type", "business_data", "title"}: type "message" the
 * message of id business_data, else the screens an ad of that type opens.
 */
object MessageDispatcher {
    fun notificationMessage(context: Context, json: String?) {
        val content = try {
            Gson().fromJson(json, AdModel::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return
        if (content.type == "message") {
            context.startActivity<MessageDetailActivity>("ID" to content.businessData)
        } else {
            WelcomeActivity.adClick(AdModel(type = content.type, title = content.title, businessData = content.businessData), context)
        }
    }
}
