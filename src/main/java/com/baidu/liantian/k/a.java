/*
 * Holds a context and a callback, and returns a string read from its client c when one is set.
 */
package com.baidu.liantian.k;

import android.content.Context;
import android.content.ServiceConnection;

public final class a {
    Context context = null;
    ServiceConnection connection;
    c client;

    private com.baidu.liantian.j.c callback;

    public a(Context context, com.baidu.liantian.j.c callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns null while client is null or when the client's call throws.
     */
    public final String a() {
        String str = null;
        try {
            if (this.client != null) {
                str = this.client.a();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return str;
    }
}
