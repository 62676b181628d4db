/*
 * Exercises TaoCourseInfoActivity end to end against the ServerTest server. The server's data
 * object holds users and courses, and the server also writes results into it, so tests read its
 * user fields afterwards. Before each test, videos registers every section's video with the shadow
 * player. logIn points UserManager and the network default args at one data user. open launches
 * the activity and waits for the catalog fragment. rows, catalog and tap walk the catalog adapter
 * directly. Playback advances only through watch, and server effects are checked with requests
 * counts, server.received and server.files.
 */
package com.ixdalio.rx.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.camera.VideoCaptureActivity;
import com.ixdalio.rx.fragment.TaoCourseCatalogFragment;
import com.ixdalio.rx.fragment.TaoCourseDescFragment;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.user.UserModel;
import com.ixdalio.rx.utils.UserManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class TaoCourseInfoActivityTest extends ServerTest {
  /**
   * FACE is stored as the user's face picture, and OTHER_FACE differs from it, so a check with
   * OTHER_FACE can be told apart from one with FACE.
   */
  private static final byte[] FACE = {1, 2, 3, 4, 5};
  private static final byte[] OTHER_FACE = {5, 4, 3, 2, 1};
  /**
   * These bytes stand for a recorded clip or a photo and are compared byte for byte with what the
   * server stored.
   */
  private static final byte[] CLIP = {9, 8, 7, 6};
  /**
   * Holds the activity opened last so tests can pause, stop or destroy it; each call to open
   * overwrites it.
   */
  private ActivityController<TaoCourseInfoActivity> controller;
  /**
   * The logged-in user's object from the server data; tests write faceImage into it and read back
   * fields the server adds, such as recordVideos, studySessions, studyHours and ercunPhotoUrl.
   */
  private JsonObject user;

  /** The player knows each section's video at its length. */
  @Before
  public void videos() {
    for (JsonElement course : server.data.getAsJsonArray("courses")) {
      for (JsonElement chapter : course.getAsJsonObject().getAsJsonArray("chapters")) {
        for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("sections")) {
          // Each duration is multiplied by 1000 to give milliseconds, so a section with duration
          // 600 is 600 000 ms long and, with no preparation delay, ready at once.
          ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(element.getAsJsonObject().get("video").getAsString()),
              new ShadowMediaPlayer.MediaInfo(element.getAsJsonObject().get("duration").getAsInt() * 1000, 0));
        }
      }
    }
  }

  /** Logged in as data.json's user of that name, with the default args that LoginActivity leaves. */
  private void logIn(String loginName) {
    JsonObject data = server.data.getAsJsonArray("users").asList().stream().map(JsonElement::getAsJsonObject)
        .filter(u -> u.get("loginName").getAsString().equals(loginName)).findFirst().orElseThrow();
    UserModel.UserInfoModel user = new UserModel.UserInfoModel();
    user.setId(data.get("id").getAsString());
    user.setLoginName(loginName);
    user.setIdCard(data.get("idCard").getAsString());
    UserManager.INSTANCE.setUser(RuntimeEnvironment.getApplication(), user);
    // Both key spellings carry the same id.
    Network.INSTANCE.getNetworkConfig().setDefaultArgs(() -> Map.of("user_id", user.getId(), "userId", user.getId()));
    // The local user above shadows this field; the field keeps the JSON object, not the model.
    this.user = data;
  }

  /** Logs out; FileProvider forgets the paths it read, which name this test's own files folder. */
  @After
  public void logOut() throws Exception {
    Field paths = FileProvider.class.getDeclaredField("sCache");
    paths.setAccessible(true);
    ((Map<?, ?>) paths.get(null)).clear();
  }

  private TaoCourseInfoActivity open(String courseId) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaoCourseInfoActivity.class)
        .putExtra("course_id", courseId).putExtra("title", "课程").putExtra("from", "recommend|0");
    // setup takes the activity through create, start and resume before any fragment is checked.
    controller = Robolectric.buildActivity(TaoCourseInfoActivity.class, intent).setup();
    TaoCourseInfoActivity activity = controller.get();
    await(() -> page(activity, TaoCourseCatalogFragment.class) != null);
    // Once the catalog fragment exists, an idle lets its posted binding run before rows are read.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  private static View page(TaoCourseInfoActivity activity, Class<? extends Fragment> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return fragment.getView();
      }
    }
    // A null result means no fragment of that type has been added yet, and open waits on exactly
    // that.
    return null;
  }

  /** The catalog's rows, each made and bound by its adapter. */
  private static List<View> rows(TaoCourseInfoActivity activity) {
    RecyclerView list = page(activity, TaoCourseCatalogFragment.class).findViewById(R.id.recycler_view);
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // Creating and binding a holder for every position covers rows that the RecyclerView has not
      // laid out, and clicks on these views reach the listeners set during binding.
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
      // A row with no section_title_tv is a chapter or course row, so title and title_tv are
      // joined by a space, as in "第1章 共2节". A section row gets " 试看" appended when its free mark
      // is visible, as in "第1.1节 试看".
      rows.add(row.findViewById(R.id.section_title_tv) == null ? text(row, R.id.title) + " " + text(row, R.id.title_tv)
          : text(row, R.id.section_title_tv)
              + (row.findViewById(R.id.section_free_play_tv).getVisibility() == View.VISIBLE ? " 试看" : ""));
    }
    return rows;
  }

  private static void tap(TaoCourseInfoActivity activity, String title) {
    for (View row : rows(activity)) {
      // text returns "" for an absent view, so one comparison serves both section rows and chapter
      // or course rows; the first row that matches is clicked.
      if (text(row, R.id.section_title_tv).equals(title) || text(row, R.id.title).equals(title)) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    fail("no row " + title);
  }

  /** Taps the section and waits until it plays. */
  private static void play(TaoCourseInfoActivity activity, String title) throws InterruptedException {
    String before = activity.getCurrentSectionId();
    tap(activity, title);
    // The wait needs the section id to change and the cover to hide, so tapping the section that
    // is already playing would never end it.
    await(() -> !activity.getCurrentSectionId().equals(before) && activity.binding.coverLayout.getVisibility() == View.GONE);
    ShadowLooper.idleMainLooper();
  }

  private static String text(View parent, int id) {
    TextView view = parent.findViewById(id);
    return view == null ? "" : view.getText().toString();
  }

  private static void watch(int seconds) {
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  /**
   * Course 101 is checked from its description page through its catalog and on to the
   * related-courses link.
   */
  @Test
  public void aCourseOpensWithItsDetailsAndCatalog() throws Exception {
    TaoCourseInfoActivity activity = open("101");
    assertEquals("低压电工作业基础", activity.binding.toolbarTitle.getText().toString());
    // The first request the server received carries the from extra that open puts in the intent.
    assertEquals("recommend|0", server.received.get(0).params.get("from"));
    View desc = page(activity, TaoCourseDescFragment.class);
    assertEquals("讲师：王建国", text(desc, R.id.teacher));
    assertEquals("总时长：1:00:00", text(desc, R.id.hours));
    assertEquals("1520次播放", text(desc, R.id.plays));
    assertEquals("有效期：365天", text(desc, R.id.expiry));
    // Each chapter row is followed by its own sections, and only the first section of each chapter
    // is free.
    assertEquals(List.of("第1章 共2节", "第1.1节 试看", "第1.2节", "第2章 共2节", "第2.1节 试看", "第2.2节"), catalog(activity));
    assertEquals(View.GONE, activity.binding.buyButton.getVisibility());

    desc.findViewById(R.id.related_count).performClick();
    Intent related = shadowOf(activity).getNextStartedActivity();
    assertEquals(RelatedCourseListActivity.class.getName(), related.getComponent().getClassName());
    assertEquals("101", related.getStringExtra(RelatedCourseListActivity.COURSE_ID));
    assertEquals("11", related.getStringExtra(RelatedCourseListActivity.COURSE_CATEGORY));
    // The course's tags reach RelatedCourseListActivity as a single comma-joined string.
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
    // A course opened from a package carries both its own id and the package id.
    assertEquals("201", course.getStringExtra("package_id"));
  }

  @Test
  public void aFreeSectionPlays() throws Exception {
    TaoCourseInfoActivity activity = open("103");
    play(activity, "第1.1节");
    watch(30);
    // Thirty seconds of clock give a position of 30, so the video view's position is compared in
    // seconds.
    assertEquals(30, activity.binding.videoView.getCurrentPosition());
    assertEquals(View.GONE, activity.binding.coverLayout.getVisibility());
  }

  @Test
  public void aLockedSectionOfAPaidCourseDoesNotPlayAndBuyingAnswersUnpaid() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("103");
    tap(activity, "第1.2节");
    // Tapping a locked section only shows a toast, and the buy button shows the price.
    assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
    assertEquals("购买 ¥39.00", activity.binding.buyButton.getText().toString());
    activity.binding.buyButton.performClick();
    assertEquals("未支付，课程仍未解锁", ShadowToast.getTextOfLatestToast());
    tap(activity, "第1.2节");
    watch(5);
    // After a second tap and 5 s, still no section is current and the cover stays up;
    // /course/addFreeGoods is never called for a paid course.
    assertEquals("", activity.getCurrentSectionId());
    assertEquals(View.VISIBLE, activity.binding.coverLayout.getVisibility());
    assertEquals(0, requests("/course/addFreeGoods"));
  }

  @Test
  public void joiningAFreeCourseLetsAllItsSectionsPlayAndNeedsALogIn() throws Exception {
    TaoCourseInfoActivity guest = open("101");
    tap(guest, "第1.2节");
    // A guest's tap ends in a login toast, and the current section stays empty.
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    assertEquals("", guest.getCurrentSectionId());

    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("101");
    play(activity, "第1.2节");
    // The join count is taken after the first play, so the second section must play without a
    // further call to /course/addFreeGoods.
    long joins = requests("/course/addFreeGoods");
    play(activity, "第2.2节");
    watch(10);
    assertEquals(10, activity.binding.videoView.getCurrentPosition());
    assertEquals(joins, requests("/course/addFreeGoods"));
    // Opening again shows an expiry date 365 days from today.
    assertEquals("有效期至：" + LocalDate.now().plusDays(365), text(page(open("101"), TaoCourseDescFragment.class), R.id.expiry));
  }

  @Test
  public void savedProgressIsTheResumePointOnTheNextOpen() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity first = open("101");
    play(first, "第1.2节");
    watch(120);
    controller.pause().stop().destroy();
    // Destroying the activity sends /course/saveProgress once, and the wait ensures the server has
    // stored the place before the next open.
    await(() -> requests("/course/saveProgress") == 1);
    MediaKit.clearProgressRecord(); // so the place comes from the server alone

    TaoCourseInfoActivity next = open("101");
    next.binding.playIv.performClick();
    // The play button resumes the saved section, 10112, at the 120 s watched before.
    await(() -> "10112".equals(next.getCurrentSectionId()));
    ShadowLooper.idleMainLooper();
    assertEquals(120, next.binding.videoView.getCurrentPosition());
  }

  @Test
  public void theEndOfASectionIsSavedAndTheNextFollowsTheCountdown() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("101");
    play(activity, "第1.1节");
    // 601 s passes the end of the 600 s section, and the countdown tip names the next section.
    watch(601);
    assertEquals("即将播放：第1.2节", activity.binding.tipText.getText().toString());
    await(() -> requests("/course/saveProgress") == 1);
    // The saved study_location is the section's full length, sent as "600.0".
    assertEquals("600.0", server.received.stream().filter(r -> r.path.equals("/course/saveProgress"))
        .findFirst().get().params.get("study_location"));
    // After the 5 s countdown, the next section starts and the tip hides.
    watch(5);
    await(() -> "10112".equals(activity.getCurrentSectionId()));
    assertEquals(View.GONE, activity.binding.tipLayout.getVisibility());
  }

  @Test
  public void anExpiredCourseDoesNotPlay() throws Exception {
    logIn("wangfang");
    TaoCourseInfoActivity activity = open("105");
    // For an expired course, the expired banner and the buy button both show, and a tap starts
    // nothing.
    assertEquals(View.VISIBLE, activity.binding.expiriedLl.getVisibility());
    assertEquals(View.VISIBLE, activity.binding.buyButton.getVisibility());
    tap(activity, "第1.1节");
    watch(5);
    assertEquals("", activity.getCurrentSectionId());
  }

  @Test
  public void tab1WithAnEmptyCatalogExpandsTheAppBar() throws Exception {
    TaoCourseInfoActivity activity = open("113");
    // Collapsing without animation moves the app bar's top above 0; selecting tab 1 with an empty
    // catalog brings it back to 0 within a second.
    activity.binding.appBar.setExpanded(false, false);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.binding.appBar.getTop() < 0);
    activity.binding.tabLayout.getTabAt(1).select();
    watch(1);
    assertEquals(0, activity.binding.appBar.getTop());
  }

  @Test
  public void aSectionWithAttendanceStartPlaysOnlyOnceTheFaceCheckPasses() throws Exception {
    logIn("zhangwei");
    // Storing FACE as the user's face picture lets a check with FACE pass, and the granted camera
    // permission lets the check start.
    user.addProperty("faceImage", Base64.getEncoder().encodeToString(FACE));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    TaoCourseInfoActivity activity = open("104");
    tap(activity, "第1.1节");
    // The first round sends OTHER_FACE and the second sends FACE; before each round the position
    // is still 0 after 5 s, so the section does not start until a check passes.
    for (byte[] face : List.of(OTHER_FACE, FACE)) {
      watch(5);
      assertEquals(0, activity.binding.videoView.getCurrentPosition());
      dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
      faceCheck(activity, shadowOf(activity).getNextStartedActivityForResult().intent, face);
    }
    assertEquals("人脸验证未通过", ShadowToast.getTextOfLatestToast());
    watch(1);
    // Once FACE passes, 10 s of clock add exactly 10 s of playback.
    int at = activity.binding.videoView.getCurrentPosition();
    watch(10);
    assertEquals(at + 10, activity.binding.videoView.getCurrentPosition());
  }

  @Test
  public void aWrongPictureCodeKeepsPlaybackPausedAndTheRightOneResumesIt() throws Exception {
    // The picture code reaches System.out, so output is captured here and restored in finally even
    // when an assertion fails.
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true, UTF_8));
    try {
      logIn("zhangwei");
      TaoCourseInfoActivity activity = open("108");
      play(activity, "第1.1节");
      // At 31 s the code dialog is up and the position is held at 30, so the code was asked for at
      // 30 s.
      watch(31);
      AlertDialog code = dialog();
      await(() -> ((ImageView) code.findViewById(R.id.picture_code_image)).getDrawable() != null);
      EditText input = code.findViewById(R.id.picture_code_input);
      input.setText("0");
      code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
      watch(5);
      // A wrong code leaves the dialog up, and playback stays paused at 30.
      assertEquals(30, activity.binding.videoView.getCurrentPosition());

      // The greedy leading .* makes the regex take the digits after "=" in the last "study picture
      // code VC1:" line, so the newest code is the one entered.
      input.setText(log.toString(UTF_8).replaceAll("(?s).*study picture code VC1: [^=]*=(\\d+).*", "$1"));
      code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      await(() -> !code.isShowing());
      watch(5);
      // The right code closes the dialog, and 5 s later the position is 35.
      assertEquals(35, activity.binding.videoView.getCurrentPosition());
    } finally {
      System.setOut(out);
    }
  }

  @Test
  public void studyTimeReachesTheServerAndAddsUp() throws Exception {
    logIn("zhangwei");
    play(open("108"), "第1.1节");
    watch(20);
    controller.pause();
    // Pausing reports the 20 s watched, and after resuming, the next pause adds 5 more, so the
    // server keeps a running total of 25.
    await(() -> studied("10811") == 20);
    controller.resume();
    watch(5);
    controller.pause();
    await(() -> studied("10811") == 25);
  }

  @Test
  public void aSectionThatNeedsARecordingUploadsTheVideoAndReportsItsUrl() throws Exception {
    logIn("zhangwei");
    TaoCourseInfoActivity activity = open("110");
    play(activity, "第1.1节");
    watch(21);
    // At 20 s of the section, a recording of 10 s is requested through VideoCaptureActivity, and
    // playback holds at 20 while it runs.
    Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(10, capture.getIntExtra(VideoCaptureActivity.videoDurationKey, 0));
    watch(5);
    assertEquals(20, activity.binding.videoView.getCurrentPosition());

    // The camera can't record here: the clip is written where it would have recorded, then confirmed.
    VideoCaptureActivity camera = Robolectric.buildActivity(VideoCaptureActivity.class, capture).setup().get();
    camera.findViewById(R.id.videoCaptureCameraConfirmButton).performClick();
    Intent result = shadowOf(camera).getResultIntent();
    // The CLIP bytes go to the file that the camera's result names, before that result is handed
    // back to the info activity.
    Files.write(((File) result.getSerializableExtra(VideoCaptureActivity.videoFile)).toPath(), CLIP);
    shadowOf(activity).receiveResult(capture, shadowOf(camera).getResultCode(), result);
    await(() -> user.has("recordVideos"));
    JsonObject recorded = user.getAsJsonArray("recordVideos").get(0).getAsJsonObject();
    assertEquals("11011", recorded.get("sectionId").getAsString());
    assertEquals(20, recorded.get("playTime").getAsInt());
    // The stored bytes are looked up by the URL's path once its host prefix is removed.
    assertArrayEquals(CLIP, server.files.get(recorded.get("url").getAsString().replace("https://api.example", "")));
    watch(5);
    // After the upload, playback resumes from 20 and reaches 25.
    assertEquals(25, activity.binding.videoView.getCurrentPosition());
  }

  @Test
  public void leavingStopsTheStudySession() throws Exception {
    logIn("zhangwei");
    play(open("110"), "第1.1节");
    watch(5);
    // A study session for 11011 is open while the section plays and is closed once the activity is
    // destroyed.
    assertTrue(user.getAsJsonObject("studySessions").get("11011").getAsBoolean());
    controller.pause().stop().destroy();
    await(() -> !user.getAsJsonObject("studySessions").get("11011").getAsBoolean());
  }

  @Test
  public void withoutAFacePhotoOnFileOneIsTakenAndStoredBeforeTheSectionPlays() throws Exception {
    logIn("lina");
    TaoCourseInfoActivity activity = open("108");
    tap(activity, "第1.1节");
    await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    // Without a face photo on file, the tap starts an image capture instead of playback.
    Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The photo is written to the files folder under the last path segment of EXTRA_OUTPUT, and
    // the result is delivered with null data, as a camera that wrote to EXTRA_OUTPUT would deliver
    // it.
    Files.write(new File(activity.getFilesDir(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()).toPath(), CLIP);
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    await(() -> activity.binding.coverLayout.getVisibility() == View.GONE);
    // The photo is uploaded and its URL stored as ercunPhotoUrl before the cover hides and the
    // section plays 5 s.
    assertArrayEquals(CLIP, server.files.get(user.get("ercunPhotoUrl").getAsString().replace("https://api.example", "")));
    ShadowLooper.idleMainLooper();
    watch(5);
    assertEquals(5, activity.binding.videoView.getCurrentPosition());
  }

  @Test
  public void studyCallsNeedAnOpenSessionAndTheUsersOwnCardAndUpload() throws Exception {
    logIn("lina");
    // Each call is made straight through ApiCourse and must fail with the server's message:
    // stopping with no open session, using an ID card that is not the user's, and naming a photo
    // that was never uploaded.
    assertEquals("没有进行中的学习", failure(l -> ApiCourse.stopStudy("lina", "10811", "", l)));
    String photo = "https://api.example/media/photo/u1.jpg";
    assertEquals("身份证号与账号不符", failure(l -> ApiCourse.updateFacePicture("13010219900307123X", photo, l)));
    assertEquals("文件不存在", failure(l -> ApiCourse.updateFacePicture("330602199205150026", photo, l)));
  }

  /** The message of the call's failure ("ok" if it passed). */
  private static String failure(Consumer<Network.OnResponseBaseListener> call) throws InterruptedException {
    // The one-slot array lets the callback hand its message back, and the wait ends once the slot
    // is set.
    String[] message = new String[1];
    call.accept(listener(message));
    await(() -> message[0] != null);
    return message[0];
  }

  private static AlertDialog dialog() throws InterruptedException {
    // Waiting until the latest dialog is showing skips one that was created but has not appeared
    // yet, or has already closed.
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private int studied(String sectionId) {
    JsonObject hours = user.getAsJsonObject("studyHours");
    // A user with no studyHours, or no entry for the section, counts as 0, so the wait can begin
    // before the first report.
    return hours == null || !hours.has(sectionId) ? 0 : hours.get(sectionId).getAsInt();
  }
}
