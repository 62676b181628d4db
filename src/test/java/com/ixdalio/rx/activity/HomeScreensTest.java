package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

  @Test
  public void theHomeTabShowsTheServersPageAndWithTheServerDownTheCachedCopy() throws Exception {
    RecyclerView page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    await(() -> rows(page).contains("为你推荐"));
    List<String> shown = rows(page);
    server.stop();
    RecyclerView cached = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    assertEquals(shown, rows(cached));
  }

  @Test
  public void tappingAnItemOfEachActionOpensItsScreenAndAnAdsItemIsCounted() throws Exception {
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId("u1");
    user.setLoginName("zhangwei");
    UserManager.INSTANCE.setUser(RuntimeEnvironment.getApplication(), user);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView page = main.findViewById(R.id.recycler_view);
    await(() -> rows(page).contains("为你推荐"));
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
      ShadowToast.reset();
      row(page, tap[0]).performClick();
      Intent next = shadowOf(main).getNextStartedActivity();
      String opened = next != null ? describe(next)
          : ShadowToast.shownToastCount() > 0 ? "toast " + ShadowToast.getTextOfLatestToast() : "nothing";
      assertEquals(tap[0], tap[1], opened);
    }
    JsonObject ad = server.data.getAsJsonArray("ads").get(0).getAsJsonObject();
    await(() -> ad.has("clicks"));
    assertEquals(1, ad.get("clicks").getAsInt());
  }

  /** The screen an intent opens with its extras, or its action and data. */
  private static String describe(Intent intent) {
    if (intent.getComponent() == null) {
      return intent.getAction() + " " + intent.getData();
    }
    StringBuilder text = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    for (String key : new TreeSet<>(intent.getExtras() == null ? List.of() : intent.getExtras().keySet())) {
      text.append(" ").append(key).append("=").append(intent.getExtras().get(key));
    }
    return text.toString();
  }

  /** The texts of the page's rows, each row bound apart (the page is taller than the screen). */
  private static List<String> rows(RecyclerView page) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
      texts.add(text(bound(page, i)));
    }
    return texts;
  }

  private static View row(RecyclerView page, String text) {
    return bound(page, rows(page).indexOf(text));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static View bound(RecyclerView page, int position) {
    RecyclerView.Adapter adapter = page.getAdapter();
    RecyclerView.ViewHolder holder = adapter.createViewHolder(page, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return holder.itemView;
  }

  private static String text(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    StringBuilder text = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text.append(text.length() > 0 ? "|" : "").append(text(((ViewGroup) view).getChildAt(i)));
    }
    return text.toString();
  }
}
