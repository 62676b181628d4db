/*
 * Opens WebActivity with a Url extra and checks through the WebView shadow that the URL was loaded
 * and that a page title reported to the activity's chrome client becomes the toolbar title.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.ixdalio.rx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
  @Test
  public void loadsTheUrlAndTakesThePageTitle() {
    String url = "https://h5.example/h5/app/consultation.html?from=setting";
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("Url", url);
    WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    WebView web = activity.findViewById(R.id.web);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    // The shadow WebView renders no page, so the title arrives by calling the client that the
    // activity installed.
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Consultation");
    assertEquals("Consultation", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
  }
}
