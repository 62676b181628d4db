// Stand-in for the vendor SDK's device-id provider interface (not served here): the two members j.a calls.
package com.baidu.liantian.j;

import android.content.Context;

public interface b {
  /** Starts the provider; callback is handed on. */
  void a(Context context, c callback);

  /** The id, or null while there is none. */
  String b();
}
