/*
 * Robolectric tests of ProcotolActivity: each protocol type code gives its own title but loads one
 * page without cache; with no active network the cache mode changes and a failed page load swaps
 * in a bundled error page, while a failed sub-resource leaves the page alone. These run on a plain
 * RobolectricTestRunner with no test server. open builds the activity with the type as the
 * PROTOCOL_TYPE extra.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.ixdalio.rx.R;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcotolActivityTest {
  /**
   * Every protocol type loads this one URL.
   */
  private static final String PAGE = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";

  @Test
  public void eachAgreementTypeLoadsItsPage() {
    // The five type codes each map to the title the screen must show.
    Map<Integer, String> titles = Map.of(9990, "转化协议", 9991, "注册协议", 9992, "服务协议", 9993, "隐私政策", 9994, "认证服务协议");
    titles.forEach((type, title) -> {
      ProcotolActivity activity = open(type);
      assertEquals(title, ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
      assertEquals(PAGE, shadowOf(activity.ProcotolWebview).getLastLoadedUrl());
      assertEquals(WebSettings.LOAD_NO_CACHE, activity.ProcotolWebview.getSettings().getCacheMode());
    });
  }

  @Test
  public void withNoNetworkTheErrorPageShows() {
    Context app = RuntimeEnvironment.getApplication();
    // A null active network makes the device look offline.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    WebView web = open(9992).ProcotolWebview;
    // Offline, the page may come from cache before the network.
    assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, web.getSettings().getCacheMode());
    // The error is reported with the old integer-code callback, for the page's own URL.
    shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE);
    assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
  }

  @Test
  public void aFailedPartOfThePageLeavesThePage() {
    WebView web = open(9992).ProcotolWebview;
    // A proxy stands for the request: getUrl gives an image URL, and every other method answers
    // false, so isForMainFrame reports a sub-resource.
    WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WebResourceRequest.class},
        (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://docs.example/logo.png") : false);
    shadowOf(web).getWebViewClient().onReceivedError(web, image, null);
    // A sub-resource error keeps the protocol page loaded.
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
  }

  private static ProcotolActivity open(int type) {
    // The type goes in as an int extra under PROTOCOL_TYPE.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcotolActivity.class)
        .putExtra(ProcotolActivity.PROTOCOL_TYPE, type);
    return Robolectric.buildActivity(ProcotolActivity.class, intent).setup().get();
  }
}
