/*
 * Tests TangramApi.tangramData, which fetches the home page as a JSON array of cards. A logged-out
 * page is read first. Then a user is set in UserManager and given free course 106, and the page is
 * fetched again. page() blocks until the listener answers, and titles() flattens one card for
 * comparison.
 */
package com.ixdalio.rx.network.tangram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TangramApiTest extends ServerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private JSONArray page() throws Exception {
    // Success stores the page and failure stores its message, which then fails the JSON parse.
    // onError writes nothing, so only success or failure ends the wait.
    String[] text = new String[1];
    TangramApi.INSTANCE.tangramData(app, new Network.OnResponseStringListener() {
      @Override
      public void onSuccess(String page) {
        text[0] = page;
      }

      @Override
      public void onFailure(int status, String message) {
        text[0] = message;
      }

      @Override
      public void onError(String message) {
      }
    });
    await(() -> text[0] != null);
    return new JSONArray(text[0]);
  }

  /** Each card's title, then the titles of its items. */
  private static List<String> titles(JSONArray cards, int card) throws Exception {
    // optString gives "" for a card without a title, while getString throws if an item has none.
    // For example, card 2 yields its title followed by one title per item.
    List<String> titles = new ArrayList<>(List.of(cards.getJSONObject(card).optString("title")));
    JSONArray items = cards.getJSONObject(card).getJSONArray("items");
    for (int i = 0; i < items.length(); i++) {
      titles.add(items.getJSONObject(i).getString("title"));
    }
    return titles;
  }

  @Test
  public void thePageComesFromTheServerWithTheUsersCourses() throws Exception {
    JSONArray cards = page();
    // Logged out, card 2 is the recommendation card: four courses and a 换一换 item. Card 4 has tabs,
    // the second loading category 2, and more set to true.
    assertEquals(List.of("为你推荐", "婴幼儿生活照料", "低压电工作业基础", "消防设施操作", "创业计划书编写", "换一换"), titles(cards, 2));
    JSONObject all = cards.getJSONObject(4);
    assertEquals("home/items?category_id=2", all.getJSONArray("tabs").getJSONObject(1).getString("load"));
    assertTrue(all.getBoolean("more"));

    // The user must be stored before addFreeGoods, since the second page is expected to reflect
    // zhangwei's courses.
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setLoginName("zhangwei");
    UserManager.INSTANCE.setUser(app, user);
    boolean[] added = new boolean[1];
    ApiCourse.addFreeGoods("zhangwei", "", "106", new Network.OnResponseStringListener() {
      @Override
      public void onSuccess(String message) {
        added[0] = true;
      }

      @Override
      public void onFailure(int status, String message) {
      }

      @Override
      public void onError(String message) {
      }
    });
    // Only onSuccess sets the flag, so a failing add never ends this wait.
    await(() -> added[0]);
    cards = page();
    // Card 2 now shows 我的课程 with the one owned course. Its item opens with action course_info, and
    // 低压电工作业基础 has moved to card 3.
    assertEquals(List.of("我的课程", "婴幼儿生活照料"), titles(cards, 2));
    assertEquals("course_info", cards.getJSONObject(2).getJSONArray("items").getJSONObject(0).getString("action"));
    assertEquals("低压电工作业基础", titles(cards, 3).get(1));
  }
}
