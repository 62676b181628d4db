// Stand-in for the vendor SDK's Vivo id provider (not served here): binds the vendor's id service (a stand-in
// name; a device service that can't run here) as k.b does.
package com.baidu.liantian.l;

import android.content.Intent;

public class c extends com.baidu.liantian.k.b {
  public c() {
    super(new Intent("com.vivo.id.ID_SERVICE").setPackage("com.vivo.id"));
  }
}
