package com.ixdalio.rx.push

import android.content.Context

/** Registers the app with the push service while the user's push switch is on, keeping the ids it assigns. */
object Push {
    @JvmStatic
    fun initPush(context: Context) {
        if (PushSetting().isAvailable(context)) {
            PushService.start(context) { channelId, userId ->
                PushSetting.prefs(context).edit().putString("channel_id", channelId).putString("user_id", userId).apply()
            }
        }
    }

    /** Turns push on (registering again) or off (ending the registration). */
    @JvmStatic
    fun updateStatus(context: Context, enabled: Boolean) {
        PushSetting.prefs(context).edit().putBoolean("available", enabled).apply()
        if (enabled) initPush(context) else PushService.stop(context)
    }
}
