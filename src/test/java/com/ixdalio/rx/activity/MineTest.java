/*
 * Robolectric tests of the "mine" area: settings (cache size and clearing, log out, about screen
 * and hidden exercise settings), my courses, favourites, user info, the message center, paper
 * lists and their callbacks, the mine tab logged out and logged in, and a log out forced by the
 * server. logIn fetches a user's info through ApiUser and stores it with UserManager, so screens
 * built afterwards see that user and the server's counts. opened and papers each take the next
 * started intent from the activity's shadow, so successive calls read started screens in the order
 * they were started. content returns the root view an activity set as its content.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.questionbank.activity.PaperListActivity;
import com.ixdalio.questionbank.exercise.setting.ExerciseSettingsActivity;
import com.ixdalio.questionbank.view.CircleProgressView;
import com.ixdalio.rx.GlobalCache;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.entity.CourseRecord;
import com.ixdalio.rx.fragment.UserFragment;
import com.ixdalio.rx.helper.RxDbHelp;
import com.ixdalio.rx.message.MessageCenterActivity;
import com.ixdalio.rx.message.MessageDetailActivity;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.questionbank.PaperType;
import com.ixdalio.rx.network.user.ApiUser;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import com.ixdalio.rx.view.PinnedHeaderListView;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends ServerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void settingsShowTheCacheSizeAndClearItAfterTheConfirm() throws Exception {
    // 2048 bytes show as "2.00KB", that is 2048 / 1024 = 2 with two decimals.
    Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[2048]);
    SettingActivity settings = open(SettingActivity.class);
    assertEquals("2.00KB", text(settings, R.id.cache_size));
    settings.findViewById(R.id.cache_clear_rl).performClick();
    // Cancelling the dialog leaves the file in place.
    confirm(settings, R.id.dialog_cancel_im);
    assertEquals(1, app.getCacheDir().list().length);
    settings.findViewById(R.id.cache_clear_rl).performClick();
    confirm(settings, R.id.dialog_commit_button);
    // Confirming empties the cache directory and the size reads "0K".
    assertEquals("0K", text(settings, R.id.cache_size));
    assertEquals(0, app.getCacheDir().list().length);
  }

  @Test
  public void logOutEmptiesTheStoredUserTheWatchRecordsAndThePlayerProgress() throws Exception {
    logIn("zhangwei");
    // The static helper is reset before a watch record is saved through getHelper.
    RxDbHelp.instance = null;
    CourseRecord record = new CourseRecord();
    record.setCourseId("101");
    record.setChapterId("1011");
    record.setSectionId("10111");
    RxDbHelp.getHelper(app).save(record);
    // Thirty seconds of progress are kept for this media URL so the log out can be seen to drop
    // it.
    MediaKit.INSTANCE.keepProgress("https://api.example/media/101/1-1.mp4", 30);
    SettingActivity settings = open(SettingActivity.class);
    settings.findViewById(R.id.setting_exit_rl).performClick();
    confirm(settings, R.id.dialog_commit_button);
    assertNull(UserManager.INSTANCE.getUser(app));
    // The log out sends LOGOUT_ACTION as the first broadcast of the test.
    assertEquals("LOGOUT_ACTION", shadowOf(app).getBroadcastIntents().get(0).getAction());
    assertEquals(0, RxDbHelp.getHelper(app).getRecordExist("101", "1011", "10111"));
    assertEquals(0, MediaKit.INSTANCE.progressOf("https://api.example/media/101/1-1.mp4"));
    assertTrue(settings.isFinishing());
    // With no stored user, a fresh settings screen hides the exit row.
    assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.setting_exit_rl).getVisibility());
  }

  @Test
  public void aboutShowsTheVersionAndSixTapsUnlockExerciseSettings() {
    SettingActivity settings = open(SettingActivity.class);
    assertEquals(View.GONE, settings.findViewById(R.id.setting_exercise).getVisibility());
    settings.findViewById(R.id.setting_about_rl).performClick();
    // About is started for a result, which is what carries the unlock back to settings.
    Intent intent = shadowOf(settings).getNextStartedActivityForResult().intent;
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    assertEquals("1.0.44", text(about, R.id.aboutVersion));
    for (int tap = 1; tap <= 6; tap++) {
      // The result is still CANCELED before each of the six taps, so fewer than six taps never
      // change it.
      assertEquals(Activity.RESULT_CANCELED, shadowOf(about).getResultCode());
      about.findViewById(R.id.aboutBottomLayout).performClick();
    }
    // The sixth tap's result is handed back to settings, which then shows and takes clicks on the
    // exercise row.
    shadowOf(settings).receiveResult(intent, shadowOf(about).getResultCode(), null);
    settings.findViewById(R.id.setting_exercise).performClick();
    shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again, in later tests too
    assertEquals(ExerciseSettingsActivity.class.getName(),
        shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void myCoursesStandUnderTheirHeadersAndATapOpensOne() throws Exception {
    logIn("wangfang");
    Answer<Object> added = new Answer<>();
    // Adding course 101 for free is expected to give it a validity of 365 days from today.
    ApiCourse.addFreeGoods("wangfang", "", "101", added);
    await(() -> added.value != null);
    MyCourseActivity mine = open(MyCourseActivity.class);
    PinnedHeaderListView list = mine.findViewById(R.id.my_course_lv);
    // Four entries: a header and one course under each.
    await(() -> list.getAdapter().getCount() == 4);
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      View row = list.getAdapter().getView(i, null, list);
      boolean header = ((PinnedHeaderListView.PinnedHeaderAdapter) list.getAdapter()).isHeader(i);
      shown.add(header ? "[" + ((TextView) row.findViewById(R.id.header)).getText() + "]"
          : ((TextView) row.findViewById(R.id.course_title)).getText() + " " + ((TextView) row.findViewById(R.id.expiry_date)).getText());
    }
    assertEquals(List.of("[学习中]", "低压电工作业基础 有效期至：" + LocalDate.now().plusDays(365), "[已过期]", "熔化焊与热切割 有效期至：2021-06-30"), shown);
    // Position 1 is the first course, under the first header.
    list.performItemClick(null, 1, 1);
    Intent intent = shadowOf(mine).getNextStartedActivity();
    assertEquals(TaoCourseInfoActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("101", intent.getStringExtra("course_id"));
    assertEquals("低压电工作业基础", intent.getStringExtra("title"));
  }

  @Test
  public void favouritesListTheUsersCoursesAndATapOpensOne() throws Exception {
    logIn("zhangwei");
    MyFavorActivity favor = open(MyFavorActivity.class);
    RecyclerView courses = favor.findViewById(R.id.course_lv);
    // u1 has two favourite courses; the first opens course 108.
    await(() -> courses.getAdapter().getItemCount() == 2);
    assertEquals("我的收藏", text(favor, R.id.toolbar_title));
    courses.getChildAt(0).performClick();
    assertEquals("108", shadowOf(favor).getNextStartedActivity().getStringExtra("course_id"));
  }

  @Test
  public void userInfoShowsTheStoredUser() throws Exception {
    logIn("lina");
    UserInfoSettingActivity info = open(UserInfoSettingActivity.class);
    String[] shown = {text(info, R.id.account_label), text(info, R.id.mobile_label), text(info, R.id.nickname_label),
        text(info, R.id.platform_label), text(info, R.id.sex_label), text(info, R.id.signtitle_label)};
    // The six labels in order: account, mobile, nickname, platform, sex and title.
    assertEquals(List.of("lina", "13800000002", "娜娜", "绍兴市", "女", "中级职称"), List.of(shown));
  }

  @Test
  public void messageCenterListsTheMessagesAndReadingOneMarksItRead() throws Exception {
    // Three unread messages before any is read.
    assertEquals(3, logIn("zhangwei").getCount().getMessage());
    MessageCenterActivity center = open(MessageCenterActivity.class);
    ListView list = center.findViewById(R.id.message_lv);
    await(() -> list.getAdapter().getCount() == 3);
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("学习提醒", ((TextView) row.findViewById(R.id.message_list_item_title_tv)).getText().toString());
    list.performItemClick(row, 0, 0);
    Intent intent = shadowOf(center).getNextStartedActivity();
    MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    await(() -> text(detail, R.id.message_detail_title_tv).equals("学习提醒"));
    assertEquals("2023-06-10 20:00", text(detail, R.id.message_detail_time_tv));
    // Reading one message lowers the user's unread count from 3 to 2.
    assertEquals(2, info("zhangwei").getCount().getMessage());

    JsonArray messages = server.data.getAsJsonArray("messages");
    // Emptying the server's messages makes a fresh message center show its no-data layout.
    while (!messages.isEmpty()) {
      messages.remove(0);
    }
    MessageCenterActivity empty = open(MessageCenterActivity.class);
    await(() -> empty.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
  }

  @Test
  public void papersCallBackWithTheCodeAndTheViewTapped() throws Exception {
    assertEquals(2, logIn("zhangwei").getCount().getExamNum());
    List<String> taps = new ArrayList<>();
    SettingActivity from = open(SettingActivity.class);
    // The callback records each tap as "code/viewId".
    PaperListActivity.Companion.startPaperListActivity(from, PaperType.Mock, (code, viewId) -> {
      taps.add(code + "/" + viewId);
      return Unit.INSTANCE;
    });
    ListView list = papers(from);
    View row = list.getAdapter().getView(0, null, list);
    // The first paper shows a score of 86.
    assertEquals(86f, ((CircleProgressView) row.findViewById(R.id.paper_score)).getProgress(), 0);
    row.findViewById(R.id.paper_button).performClick();
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
    // Tapping the paper's button passes the button's id; tapping the row itself passes View.NO_ID.
    assertEquals(List.of("M101/" + R.id.paper_button, "M102/" + View.NO_ID), taps);

    // Clicking the exercise settings' content view, then opening the list again, leaves the first
    // paper's score hidden.
    content(open(ExerciseSettingsActivity.class)).performClick();
    PaperListActivity.Companion.startPaperListActivity(from, PaperType.Mock, (code, viewId) -> Unit.INSTANCE);
    ListView unscored = papers(from);
    assertEquals(View.GONE, unscored.getAdapter().getView(0, null, unscored).findViewById(R.id.paper_score).getVisibility());
  }

  @Test
  public void loggedOutTheMineTabSaysClickToLogInAndItsRowsOpenNothingButTheLogIn() {
    MainActivity main = mineTab();
    assertEquals("点击登录", text(main, R.id.nick_name_tv));
    // With no user, none of these rows, nor the favourites item, starts a screen.
    for (int row : new int[] {R.id.course_layout, R.id.class_layout, R.id.down_layout, R.id.topic_layout}) {
      main.findViewById(row).performClick();
    }
    collect(main);
    // A null here proves that nothing was started by the four rows or the favourites item.
    assertNull(shadowOf(main).getNextStartedActivity());
    main.findViewById(R.id.top_user_layout).performClick();
    assertEquals("LoginActivity", opened(main));
  }

  @Test
  public void loggedInTheMineTabShowsTheUserWithTheServersCountsAndEachRowOpensItsScreen() throws Exception {
    logIn("zhangwei");
    MainActivity main = mineTab();
    // "2 >" shows the server's counts have arrived.
    await(() -> text(main, R.id.down_count).equals("2 >"));
    // The nickname field shows the mobile number masked with four stars.
    assertEquals(List.of("138****0001", "张伟", "3 >"),
        List.of(text(main, R.id.nick_name_tv), text(main, R.id.user_real_name), text(main, R.id.message_count)));
    List<String> opened = new ArrayList<>();
    for (int row : new int[] {R.id.course_layout, R.id.message_layout, R.id.top_user_layout, R.id.topic_layout, R.id.class_layout}) {
      main.findViewById(row).performClick();
      opened.add(opened(main));
    }
    collect(main);
    opened.add(opened(main));
    // The web screens' URLs are the server address plus "#/m/", with the user, paper code and
    // GlobalCache's platform id as path parts.
    String h5 = server.url() + "#/m/";
    int platform = GlobalCache.instance.platformId;
    assertEquals(List.of("MyCourseActivity", "MessageCenterActivity", "UserInfoSettingActivity", "MyTopicActivity",
        "WebActivity " + h5 + "classList/u1/zhangwei/" + platform, "MyFavorActivity"), opened);
    main.findViewById(R.id.down_layout).performClick();
    // The down row opens the paper list; its button opens a review page and a row tap opens the
    // exam.
    ListView list = papers(main);
    list.getAdapter().getView(0, null, list).findViewById(R.id.paper_button).performClick();
    assertEquals("WebActivity " + h5 + "exam/review/u1/M101/" + platform + "?title_bar_mode=none", opened(main));
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
    assertEquals("WebActivity " + h5 + "exam/u1/M102/" + platform + "?title_bar_mode=none", opened(main));
  }

  @Test
  public void aServerAnswerOfStatus2LogsTheUserOut() throws Exception {
    UserModel.UserInfoModel gone = new UserModel.UserInfoModel();
    gone.setLoginName("gone");
    // The test's name has the server answering status 2 for this stored user.
    UserManager.INSTANCE.setUser(app, gone);
    MainActivity main = mineTab();
    await(() -> UserManager.INSTANCE.getUser(app) == null);
    assertEquals("点击登录", text(main, R.id.nick_name_tv));
    assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    // The forced log out also toasts and sends LOGOUT_ACTION.
    assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> "LOGOUT_ACTION".equals(intent.getAction())));
  }

  private static MainActivity mineTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.mine_rb).performClick();
    // Idling lets the tab switch finish so the mine fragment's views exist.
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** Taps the mine tab's toolbar item that opens the favourites. */
  private static void collect(MainActivity main) {
    // The favourites action sits in the UserFragment's toolbar menu, so that fragment is looked up
    // and its menu item invoked by id.
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof UserFragment) {
        ((Toolbar) fragment.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_collect, 0);
      }
    }
  }

  /** The screen started last, with its Url where it has one. */
  private static String opened(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // The class name loses its package; a Url extra, when present, follows after a space.
    return intent.getComponent().getClassName().replaceAll(".*\\.", "") + (intent.hasExtra("Url") ? " " + intent.getStringExtra("Url") : "");
  }

  private ListView papers(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // The first child of the paper list screen's content view is taken as its ListView; the helper
    // waits for two papers.
    ListView list = (ListView) content(Robolectric.buildActivity(PaperListActivity.class, intent).setup().get());
    await(() -> list.getAdapter().getCount() == 2);
    return list;
  }

  private static View content(Activity activity) {
    // Child 0 of android.R.id.content is the root of the layout the activity set.
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Stores the user as a log-in does, and answers the user's info with the counts. */
  private UserModel logIn(String loginName) throws Exception {
    UserModel info = info(loginName);
    UserManager.INSTANCE.setUser(app, info.getUserInfo());
    return info;
  }

  private static UserModel info(String loginName) throws Exception {
    Answer<UserModel> answer = new Answer<>();
    ApiUser.INSTANCE.info(loginName, answer);
    // The answer's value is read only once it is set.
    await(() -> answer.value != null);
    return (UserModel) answer.value;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static <T extends Activity> T open(Class<T> type) {
    return Robolectric.buildActivity(type).setup().get();
  }
}
