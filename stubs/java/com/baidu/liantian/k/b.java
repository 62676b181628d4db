// Stand-in for the vendor SDK's Huawei id provider (not served here): binds the vendor's id service, a device
// service that can't run here (the Xiaomi and Vivo stand-ins bind theirs the same way), and reads the id through k.a.
package com.baidu.liantian.k;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class b implements com.baidu.liantian.j.b {
  private final Intent service;
  private a holder;

  public b() {
    this(new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"));
  }

  protected b(Intent service) {
    this.service = service;
  }

  @Override
  public void a(Context context, com.baidu.liantian.j.c callback) {
    final a holder = new a(context, callback);
    holder.connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder binder) {
        holder.client = new c(binder);
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        holder.client = null;
      }
    };
    this.holder = holder;
    context.bindService(service, holder.connection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public String b() {
    return holder == null ? null : holder.a();
  }
}
