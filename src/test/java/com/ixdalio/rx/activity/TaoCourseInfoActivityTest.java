package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.fragment.TaoCourseCatalogFragment;
import com.ixdalio.rx.fragment.TaoCourseDescFragment;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class TaoCourseInfoActivityTest extends ServerTest {
  private ActivityController<TaoCourseInfoActivity> controller;

  /** The player knows each section's video at its length. */
  @Before
  public void videos() {
    for (JsonElement course : server.data.getAsJsonArray("courses")) {
      for (JsonElement chapter : course.getAsJsonObject().getAsJsonArray("chapters")) {
        for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("sections")) {
          ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(element.getAsJsonObject().get("video").getAsString()),
              new ShadowMediaPlayer.MediaInfo(element.getAsJsonObject().get("duration").getAsInt() * 1000, 0));
        }
      }
    }
  }

  private static void logIn(String loginName) {
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId(loginName);
    user.setLoginName(loginName);
    UserManager.INSTANCE.setUser(RuntimeEnvironment.getApplication(), user);
  }

  private TaoCourseInfoActivity open(String courseId) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaoCourseInfoActivity.class)
        .putExtra("course_id", courseId).putExtra("title", "课程").putExtra("from", "recommend|0");
    controller = Robolectric.buildActivity(TaoCourseInfoActivity.class, intent).setup();
    TaoCourseInfoActivity activity = controller.get();
    await(() -> page(activity, TaoCourseCatalogFragment.class) != null);
    ShadowLooper.idleMainLooper();
    return activity;
  }

  private static View page(TaoCourseInfoActivity activity, Class<? extends Fragment> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return fragment.getView();
      }
    }
    return null;
  }

  /** The catalog's rows, each made and bound by its adapter. */
  private static List<View> rows(TaoCourseInfoActivity activity) {
    RecyclerView list = page(activity, TaoCourseCatalogFragment.class).findViewById(R.id.recycler_view);
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(holder, i);
      rows.add(holder.itemView);
    }
    return rows;
  }

  /** Each row's title and, for a section, its free mark. */
  private static List<String> catalog(TaoCourseInfoActivity activity) {
    List<String> rows = new ArrayList<>();
    for (View row : rows(activity)) {
      rows.add(row.findViewById(R.id.section_title_tv) == null ? text(row, R.id.title) + " " + text(row, R.id.title_tv)
          : text(row, R.id.section_title_tv)
              + (row.findViewById(R.id.section_free_play_tv).getVisibility() == View.VISIBLE ? " 试看" : ""));
    }
    return rows;
  }

  private static void tap(TaoCourseInfoActivity activity, String title) {
    for (View row : rows(activity)) {
      if (text(row, R.id.section_title_tv).equals(title) || text(row, R.id.title).equals(title)) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    fail("no row " + title);
  }

  private static String text(View parent, int id) {
    TextView view = parent.findViewById(id);
    return view == null ? "" : view.getText().toString();
  }

  private static void watch(int seconds) {
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  private long requests(String path) {
    return server.received.stream().filter(r -> r.path.equals(path)).count();
  }

  @Test
  public void aCourseOpensWithItsDetailsAndCatalog() throws Exception {
    TaoCourseInfoActivity activity = open("101");
    assertEquals("低压电工作业基础", activity.binding.toolbarTitle.getText().toString());
    assertEquals("recommend|0", server.received.get(0).params.get("from"));
    View desc = page(activity, TaoCourseDescFragment.class);
    assertEquals("讲师：王建国", text(desc, R.id.teacher));
    assertEquals("总时长：1:00:00", text(desc, R.id.hours));
    assertEquals("1520次播放", text(desc, R.id.plays));
    assertEquals("有效期：365天", text(desc, R.id.expiry));
    assertEquals(List.of("第1章 共2节", "第1.1节 试看", "第1.2节", "第2章 共2节", "第2.1节 试看", "第2.2节"), catalog(activity));
    assertEquals(View.GONE, activity.binding.buyButton.getVisibility());

    desc.findViewById(R.id.related_count).performClick();
    Intent related = shadowOf(activity).getNextStartedActivity();
    assertEquals(RelatedCourseListActivity.class.getName(), related.getComponent().getClassName());
    assertEquals("101", related.getStringExtra(RelatedCourseListActivity.COURSE_ID));
    assertEquals("11", related.getStringExtra(RelatedCourseListActivity.COURSE_CATEGORY));
    assertEquals("电工,安全用电", related.getStringExtra(RelatedCourseListActivity.COURSE_TAG));
    assertEquals("王建国", related.getStringExtra(RelatedCourseListActivity.COURSE_TEACHER));
  }

  @Test
  public void aPackagesCatalogListsItsCoursesWhichOpenInThePackage() throws Exception {
    TaoCourseInfoActivity activity = open("201");
    assertEquals(List.of("低压电工作业基础 王建国", "焊接工艺基础 赵刚"), catalog(activity));
    tap(activity, "焊接工艺基础");
    Intent course = shadowOf(activity).getNextStartedActivity();
    assertEquals("104", course.getStringExtra("course_id"));
    assertEquals("201", course.getStringExtra("package_id"));
  }

  @Test
  public void aFreeSectionPlays() throws Exception {
    TaoCourseInfoActivity activity = open("103");
    tap(activity, "第1.1节");
    watch(30);
    assertEquals("10311", activity.getCurrentSectionId());
    assertEquals(30, activity.binding.videoView.getCurrentPosition());
    assertEquals(View.GONE, activity.binding.coverLayout.getVisibility());
  }

  @Test
  public void aLockedSectionOfAPaidCourseDoesNotPlayAndBuyingAnswersUnpaid() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("103");
    tap(activity, "第1.2节");
    assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
    assertEquals("购买 ¥39.00", activity.binding.buyButton.getText().toString());
    activity.binding.buyButton.performClick();
    assertEquals("未支付，课程仍未解锁", ShadowToast.getTextOfLatestToast());
    tap(activity, "第1.2节");
    watch(5);
    assertEquals("", activity.getCurrentSectionId());
    assertEquals(View.VISIBLE, activity.binding.coverLayout.getVisibility());
    assertEquals(0, requests("/course/addFreeGoods"));
  }

  @Test
  public void joiningAFreeCourseLetsAllItsSectionsPlayAndNeedsALogIn() throws Exception {
    TaoCourseInfoActivity guest = open("101");
    tap(guest, "第1.2节");
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    assertEquals("", guest.getCurrentSectionId());

    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("101");
    tap(activity, "第1.2节");
    await(() -> "10112".equals(activity.getCurrentSectionId()));
    long joins = requests("/course/addFreeGoods");
    tap(activity, "第2.2节");
    watch(10);
    assertEquals("10122", activity.getCurrentSectionId());
    assertEquals(10, activity.binding.videoView.getCurrentPosition());
    assertEquals(joins, requests("/course/addFreeGoods"));
    assertEquals("有效期至：" + LocalDate.now().plusDays(365), text(page(open("101"), TaoCourseDescFragment.class), R.id.expiry));
  }

  @Test
  public void savedProgressIsTheResumePointOnTheNextOpen() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity first = open("101");
    tap(first, "第1.2节");
    await(() -> "10112".equals(first.getCurrentSectionId()));
    watch(120);
    controller.pause().stop().destroy();
    await(() -> requests("/course/saveProgress") == 1);
    MediaKit.clearProgressRecord(); // so the place comes from the server alone

    TaoCourseInfoActivity next = open("101");
    next.binding.playIv.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("10112", next.getCurrentSectionId());
    assertEquals(120, next.binding.videoView.getCurrentPosition());
  }

  @Test
  public void theEndOfASectionIsSavedAndTheNextFollowsTheCountdown() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("101");
    tap(activity, "第1.1节");
    watch(601);
    assertEquals("即将播放：第1.2节", activity.binding.tipText.getText().toString());
    await(() -> requests("/course/saveProgress") == 1);
    assertEquals("600.0", server.received.stream().filter(r -> r.path.equals("/course/saveProgress"))
        .findFirst().get().params.get("study_location"));
    watch(5);
    await(() -> "10112".equals(activity.getCurrentSectionId()));
    assertEquals(View.GONE, activity.binding.tipLayout.getVisibility());
  }

  @Test
  public void anExpiredCourseDoesNotPlay() throws Exception {
    logIn("wangfang");
    TaoCourseInfoActivity activity = open("105");
    assertEquals(View.VISIBLE, activity.binding.expiriedLl.getVisibility());
    assertEquals(View.VISIBLE, activity.binding.buyButton.getVisibility());
    tap(activity, "第1.1节");
    watch(5);
    assertEquals("", activity.getCurrentSectionId());
  }

  @Test
  public void tab1WithAnEmptyCatalogExpandsTheAppBar() throws Exception {
    TaoCourseInfoActivity activity = open("113");
    activity.binding.appBar.setExpanded(false, false);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.binding.appBar.getTop() < 0);
    activity.binding.tabLayout.getTabAt(1).select();
    watch(1);
    assertEquals(0, activity.binding.appBar.getTop());
  }
}
