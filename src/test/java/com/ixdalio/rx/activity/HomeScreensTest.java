package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreensTest extends ServerTest {
  @Test
  public void topicAndMagazineShowTheirH5Pages() {
    Intent intent = new Intent().putExtra("topic_id", "1").putExtra("from", "recommend|0");
    TopicInfoActivity topic = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().get();
    assertEquals(server.url() + "/h5/corner/topicInfo.html?topic_id=1&from=recommend%7C0",
        shadowOf((WebView) topic.findViewById(R.id.content_webview)).getLastLoadedUrl());
    MagazineActivity magazine = Robolectric.buildActivity(MagazineActivity.class).setup().get();
    assertEquals(server.url() + "/h5/magazine/index.html",
        shadowOf((WebView) magazine.findViewById(R.id.magazine_webview)).getLastLoadedUrl());
  }
}
