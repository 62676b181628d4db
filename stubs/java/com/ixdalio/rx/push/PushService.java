// Stand-in for the vendor's push SDK (registering the app with the push service), which can't be had here: start()
// registers this install and hands the callback the channel id and user id that the service assigns it, made once and
// kept in the app's preferences as the service keeps them; stop() ends the registration. No pushes arrive here.
package com.ixdalio.rx.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushService {
  public interface Callback {
    void onBind(String channelId, String userId);
  }

  public static void start(Context context, Callback callback) {
    SharedPreferences ids = context.getSharedPreferences("push_service", Context.MODE_PRIVATE);
    if (!ids.contains("channel_id")) {
      ids.edit().putString("channel_id", UUID.randomUUID().toString())
          .putString("user_id", UUID.randomUUID().toString()).apply();
    }
    callback.onBind(ids.getString("channel_id", null), ids.getString("user_id", null));
  }

  /** Ends the registration: no pushes would come until start() again. */
  public static void stop(Context context) {
  }
}
