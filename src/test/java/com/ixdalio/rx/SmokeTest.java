package com.ixdalio.rx;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void appName() {
    Application app = org.robolectric.RuntimeEnvironment.getApplication();
    assertEquals("技能培训", app.getString(R.string.app_name));
  }
}
