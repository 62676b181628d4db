package com.ixdalio.rx.push

import android.content.Context

/** The ids the push service gave at the last registration, and the user's push switch (on until turned off). */
class PushSetting {
    fun getChannelId(context: Context): String? = prefs(context).getString("channel_id", null)

    fun getUserId(context: Context): String? = prefs(context).getString("user_id", null)

    fun isAvailable(context: Context): Boolean = prefs(context).getBoolean("available", true)

    companion object {
        internal fun prefs(context: Context) = context.getSharedPreferences("push_setting", Context.MODE_PRIVATE)
    }
}
