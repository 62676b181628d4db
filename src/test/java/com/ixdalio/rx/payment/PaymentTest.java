/*
 * Checks that Payment.userOrder opens WebActivity on the order page under Network's H5 base. The
 * login name is URL-encoded, so "zhang wei" becomes "zhang%20wei", with %20 rather than a plus
 * sign.
 */
package com.ixdalio.rx.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ixdalio.rx.activity.WebActivity;
import com.ixdalio.rx.network.Network;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
  @Test
  public void theUsersOrdersOpenAsTheirH5Page() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    Payment.INSTANCE.userOrder(activity, "zhang wei");
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(Network.INSTANCE.getH5Url() + "/h5/app/order.html?login_name=zhang%20wei", web.getStringExtra("Url"));
  }
}
