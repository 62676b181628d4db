// Stand-in for the vendor SDK's Xiaomi id provider (not served here): binds the vendor's id service (a stand-in
// name; a device service that can't run here) as k.b does.
package com.baidu.liantian.m;

import android.content.Intent;

public class b extends com.baidu.liantian.k.b {
  public b() {
    super(new Intent("com.xiaomi.id.ID_SERVICE").setPackage("com.xiaomi.id"));
  }
}
