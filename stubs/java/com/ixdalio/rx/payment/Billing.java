// Stand-in for the billing service that takes the payment for a course (a payment provider's SDK and servers, which
// can't be had here): every purchase answers unpaid, so a paid course stays locked.
package com.ixdalio.rx.payment;

import android.app.Activity;

public class Billing {
  public interface Callback {
    void onResult(boolean paid);
  }

  /** Asks for price (yuan) for the goods goodsId of the user loginName; answers unpaid. */
  public static void pay(Activity activity, String loginName, String goodsId, double price, Callback callback) {
    callback.onResult(false);
  }
}
