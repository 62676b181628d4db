/*
 * Robolectric tests of the home screens: the topic and magazine web pages, the home tab's rows as
 * served by the test server and as cached once the server stops, the screen or toast each kind of
 * row tap gives, paging and tabs in the all-courses card, and a log-out that reloads the page. The
 * helpers read the home RecyclerView by creating and binding a fresh view holder for every adapter
 * position, so rows below the screen are seen too. Each bound row becomes one string by joining
 * its TextViews' texts with "|", depth first. Tests compare whole row lists, slices from
 * allCourses, or started intents flattened by describe.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeScreensTest extends ServerTest {
  @Test
  public void topicAndMagazineShowTheirH5Pages() {
    // The "from" value contains "|", and the expected URL carries it as %7C, so the page URL must
    // be built with its query values percent-encoded.
    Intent intent = new Intent().putExtra("topic_id", "1").putExtra("from", "recommend|0");
    TopicInfoActivity topic = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().get();
    assertEquals(server.url() + "/h5/corner/topicInfo.html?topic_id=1&from=recommend%7C0",
        shadowOf((WebView) topic.findViewById(R.id.content_webview)).getLastLoadedUrl());
    MagazineActivity magazine = Robolectric.buildActivity(MagazineActivity.class).setup().get();
    assertEquals(server.url() + "/h5/magazine/index.html",
        shadowOf((WebView) magazine.findViewById(R.id.magazine_webview)).getLastLoadedUrl());
  }

  @Test
  public void theHomeTabShowsTheServersPageAndWithTheServerDownTheCachedCopy() throws Exception {
    RecyclerView page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    // The recommendation header appearing is what shows the server's page has been loaded and
    // bound.
    await(() -> rows(page).contains("为你推荐"));
    List<String> shown = rows(page);
    // With the server stopped, the second MainActivity can only show rows kept by the first start,
    // and the full row lists must match one for one.
    server.stop();
    RecyclerView cached = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    assertEquals(shown, rows(cached));
  }

  @Test
  public void tappingAnItemOfEachActionOpensItsScreenAndAnAdsItemIsCounted() throws Exception {
    storeUser("u1", "zhangwei");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView page = main.findViewById(R.id.recycler_view);
    await(() -> rows(page).contains("为你推荐"));
    // Each pair is a row's text and what tapping it must give: a describe() string, "toast " plus
    // the toast text, or "nothing". Expected URLs that end in login_name and user_id carry the
    // stored user u1.
    String[][] taps = {
        {"安全生产月：消防设施操作", "TaoCourseInfoActivity course_id=108 from=recommend|0"},
        {"电工证考试经验分享", "TopicInfoActivity from=recommend|0 topic_id=1"},
        {"职业技能提升行动", "android.intent.action.VIEW https://skills.example/action?login_name=zhangwei&user_id=u1"},
        {"职业技能", "CourseListActivity CategoryId=1 CategoryName=职业技能 from=recommend|0"},
        {"职业培训", "toast 您的账号为非培训账号."},
        {"培训报名", "toast 您的账号为非培训账号."},
        {"全部分类", "CourseCategoryActivity"},
        {"电子期刊", "MagazineActivity"},
        {"政策解读", "WebActivity Url=https://h5.example/h5/app/policy.html?login_name=zhangwei&user_id=u1"},
        {"我的订单", "WebActivity Url=" + server.url() + "/h5/app/order.html?login_name=zhangwei"},
        {"学习兴趣", "UserCategory"},
        {"换一换", "nothing"},
        {"查看全部", "CourseModuleListActivity ModuleId=2 ModuleName=查看全部"},
        {"平台系统升级公告", "MessageDetailActivity ID=2"}};
    for (String[] tap : taps) {
      // Clearing toasts first keeps a toast from an earlier tap from being counted for this one.
      ShadowToast.reset();
      row(page, tap[0]).performClick();
      // getNextStartedActivity hands over and removes the queued intent, so each tap sees only
      // what it started itself.
      Intent next = shadowOf(main).getNextStartedActivity();
      String opened = next != null ? describe(next)
          : ShadowToast.shownToastCount() > 0 ? "toast " + ShadowToast.getTextOfLatestToast() : "nothing";
      // The row text is the assertion message, which names the row whose tap went wrong.
      assertEquals(tap[0], tap[1], opened);
    }
    // After all the taps, the first ad in the server's data must end up with a click count of
    // exactly 1.
    JsonObject ad = server.data.getAsJsonArray("ads").get(0).getAsJsonObject();
    await(() -> ad.has("clicks"));
    assertEquals(1, ad.get("clicks").getAsInt());
  }

  @Test
  public void loadMoreAndATabBringTheServersCoursesIntoTheCard() throws Exception {
    RecyclerView page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    await(() -> rows(page).contains("加载更多"));
    row(page, "加载更多").performClick();
    await(() -> rows(page).contains("婴幼儿早期教育"));
    // The card's rows lie between the tab row and the notices header; after loading more, the
    // served courses come in ahead of the load-more row, which stays last.
    assertEquals(List.of("低压电工作业基础", "电工识图与接线", "电气设备维修实务", "焊接工艺基础", "熔化焊与热切割", "婴幼儿生活照料",
        "婴幼儿早期教育", "电工焊工入门套餐", "加载更多"), allCourses(page));
    ((ViewGroup) row(page, "职业技能|安全生产|创业就业")).getChildAt(1).performClick();
    await(() -> rows(page).contains("危化品储存规范"));
    assertEquals(List.of("消防设施操作", "火灾应急疏散", "危化品储存规范", "安全生产法规解读", "加载更多"), allCourses(page));
  }

  @Test
  public void aLogOutFetchesTheHomePageAgainWithoutTheMineCardAndKeepsNoCategoryAd() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Giving u3 a title on the server lets a category ad exist for this user, so kept can be seen
    // to fill and later empty.
    user("u3").addProperty("title", "焊工");
    storeUser("u3", "wangfang");
    com.ixdalio.adsmodule.PreferenceUtils kept = new com.ixdalio.adsmodule.PreferenceUtils(app);
    aMinutePasses();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    RecyclerView page = main.get().findViewById(R.id.recycler_view);
    await(() -> rows(page).contains("我的课程") && !kept.getCategoryAds().isEmpty());
    // MainActivity is paused and stopped while SettingActivity logs out, then restarted and
    // resumed as a return to it would be.
    main.pause().stop();
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    settings.findViewById(R.id.setting_exit_rl).performClick();
    confirm(settings, R.id.dialog_commit_button);
    main.restart().resume();
    // The page is fetched again: the "我的课程" card is gone while the recommendation header is back.
    await(() -> !rows(page).contains("我的课程") && rows(page).contains("为你推荐"));
    // The ad time is reset once more so that the mine tab tap below is not held back by the
    // request made at the restart.
    aMinutePasses();
    main.get().findViewById(R.id.mine_rb).performClick();
    await(() -> kept.getCategoryAds().isEmpty());
  }

  /** Lets the next ad request through, as a minute after the last one. */
  private static void aMinutePasses() throws Exception {
    // adTimestamp is a static field, hence the null receiver to setLong; zero moves the last
    // request back to the epoch.
    Field last = WelcomeActivity.class.getDeclaredField("adTimestamp");
    last.setAccessible(true);
    last.setLong(null, 0);
  }

  /** The rows of the card of all courses, below its tabs. */
  private static List<String> allCourses(RecyclerView page) {
    List<String> rows = rows(page);
    // Both bounds are exclusive: the slice starts after the tab row and ends before the "通知公告"
    // header.
    return rows.subList(rows.indexOf("职业技能|安全生产|创业就业") + 1, rows.indexOf("通知公告"));
  }

  /** The screen an intent opens with its extras, or its action and data. */
  private static String describe(Intent intent) {
    // An intent with no component, such as the VIEW intent with an https link, is described by its
    // action and data.
    if (intent.getComponent() == null) {
      return intent.getAction() + " " + intent.getData();
    }
    // The regex drops everything up to the last dot, so ".activity.TopicInfoActivity" becomes
    // "TopicInfoActivity".
    StringBuilder text = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    // Sorting the keys with a TreeSet fixes their order: "TopicInfoActivity from=recommend|0
    // topic_id=1" puts from before topic_id. An intent without extras gives the class name alone,
    // as "MagazineActivity".
    for (String key : new TreeSet<>(intent.getExtras() == null ? List.of() : intent.getExtras().keySet())) {
      text.append(" ").append(key).append("=").append(intent.getExtras().get(key));
    }
    return text.toString();
  }

  /** The texts of the page's rows, each row bound apart (the page is taller than the screen). */
  private static List<String> rows(RecyclerView page) {
    List<String> texts = new ArrayList<>();
    // Bound one by one rather than read from laid-out children, every adapter position yields a
    // row.
    for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
      texts.add(text(bound(page, i)));
    }
    return texts;
  }

  private static View row(RecyclerView page, String text) {
    // The view returned is a freshly bound holder's view rather than the one on screen; a click on
    // it runs the listeners the adapter attaches while binding. A text not found gives position
    // -1.
    return bound(page, rows(page).indexOf(text));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static View bound(RecyclerView page, int position) {
    RecyclerView.Adapter adapter = page.getAdapter();
    // Raw types let one helper create and bind holders of any view type; the page is the parent
    // passed to createViewHolder.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(page, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return holder.itemView;
  }

  private static String text(View view) {
    // A Button is a TextView too, so its label counts as text.
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    StringBuilder text = new StringBuilder();
    // A separator goes in only once some text has gathered, so empty leading children add nothing;
    // three tab TextViews give "职业技能|安全生产|创业就业". Views that are neither TextViews nor ViewGroups
    // give "".
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text.append(text.length() > 0 ? "|" : "").append(text(((ViewGroup) view).getChildAt(i)));
    }
    return text.toString();
  }
}
