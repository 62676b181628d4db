/*
 * Robolectric tests that pick a provider by the reported manufacturer and read an id back through
 * a bound service. startOn clears the static field named instance, sets the Build manufacturer,
 * calls a.a() and then the two-argument method with the application and a callback, and returns
 * the result. The tests then read the private delegate field or call b().
 */
package com.baidu.liantian.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final c callback = new c() {};

  private a startOn(String manufacturer) {
    // Cleared before every call, so each test case starts from a null instance and one
    // manufacturer does not carry over to the next.
    ReflectionHelpers.setStaticField(a.class, "instance", null);
    ShadowBuild.setManufacturer(manufacturer);
    a ids = a.a();
    ids.a(app, callback);
    return ids;
  }

  @Test
  public void eachManufacturerGetsItsProviderAndAnUnknownOneNone() {
    assertEquals(com.baidu.liantian.k.b.class, ReflectionHelpers.getField(startOn("HUAWEI"), "delegate").getClass());
    assertEquals(com.baidu.liantian.m.b.class, ReflectionHelpers.getField(startOn("Xiaomi"), "delegate").getClass());
    assertEquals(com.baidu.liantian.l.c.class, ReflectionHelpers.getField(startOn("vivo"), "delegate").getClass());
    // A manufacturer string matching none of the three above gives null from b().
    assertNull(startOn("Nokia").b());
  }

  @Test
  public void theBoundServicesIdComesBackThroughB() {
    // a stand-in for the vendor's id service: its reply holds the id
    Binder service = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction, whatever its code, is answered with the same string written into the
        // reply parcel.
        reply.writeString("oaid-42");
        return true;
      }
    };
    // Binding to this component name hands back the binder above.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.hwid", "IdService"), service);
    // bindService then calls onServiceConnected at once rather than posting it, so the reply is
    // there when b() runs without a looper pass.
    shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
    assertEquals("oaid-42", startOn("HUAWEI").b());
  }
}
