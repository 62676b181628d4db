/*
 * Singleton that chooses, on its first start call, a delegate implementing b from the device
 * manufacturer and starts it with the given context and callback. Later calls to b() are passed to
 * that delegate. The selection runs once, under the instance lock, and any failure in it is
 * printed and swallowed.
 */
package com.baidu.liantian.j;

import android.content.Context;
import android.os.Build;

public class a implements b {
    private b delegate = null;
    private static a instance = null;
    /**
     * This is set before the delegate is chosen, so a first call that finds no delegate or throws
     * is never retried.
     */
    private boolean started = false;

    private a() {
    }

    public static a a() {
        if (instance == null) {
            synchronized (a.class) {
                // The second check inside the lock stops two racing threads from each building an
                // instance.
                if (instance == null) {
                    instance = new a();
                }
            }
        }
        return instance;
    }

    @Override
    public final synchronized void a(Context context, c callback) {
        try {
            if (!started) {
                // Later calls return without doing anything, even if this first attempt leaves
                // delegate null.
                started = true;
                // Pick the vendor-specific implementation for this device's manufacturer
                switch (com.baidu.liantian.n.b.a.a(Build.MANUFACTURER)) {
                    case UNSUPPORT:
                        // Unsupported makers leave delegate null, so b() returns null from then
                        // on.
                        this.delegate = null;
                        break;
                    case HUA_WEI:
                        this.delegate = new com.baidu.liantian.k.b();
                        break;
                    case XIAOMI:
                        this.delegate = new com.baidu.liantian.m.b();
                        break;
                    case VIVO:
                        this.delegate = new com.baidu.liantian.l.c();
                        break;
                }
                if (this.delegate != null) {
                    this.delegate.a(context, callback);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final String b() {
        // This is null until a start call has picked a delegate.
        if (this.delegate == null) {
            return null;
        }
        try {
            return this.delegate.b();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
}
