/*
 * Plays a downloaded section through TaoCourseDownVideoActivity and checks the course_record row
 * it writes through RxDbHelp. ShadowMediaPlayer is told that the local file lasts 600 000 ms.
 * setUp clears the RxDbHelp singleton and creates the file. play launches the activity through its
 * static start method from a throwaway caller and builds it from the captured intent. watch
 * advances the main looper clock, which moves the shadow player. record reads the row back by
 * course, chapter and section ids, so each assertion reflects whatever was last written.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.mediakit.ui.widget.CourseVideoView;
import com.ixdalio.qx.download.entity.DownloadItem;
import com.ixdalio.rx.R;
import com.ixdalio.rx.entity.CourseRecord;
import com.ixdalio.rx.helper.RxDbHelp;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A downloaded section of 10:00 plays from its record in course_record, and leaving it stores where it stopped. */
@RunWith(RobolectricTestRunner.class)
public class TaoCourseDownVideoActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private DownloadItem item;

  @Before
  public void setUp() throws IOException {
    // Clearing the singleton makes getHelper create a new helper for this test's application
    // instead of reusing one from an earlier test.
    RxDbHelp.instance = null;
    File video = new File(app.getFilesDir(), "s1.mp4");
    assertTrue(video.createNewFile());
    // MediaInfo takes the duration and the preparation delay in milliseconds: 600 000 ms is the
    // 10:00 length, and a delay of 0 means the player is ready at once.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(600_000, 0));
    item = new DownloadItem("c1", "ch1", "s1", video.getPath(), "Section 1", "logo.png");
  }

  /**
   * Starting through start and then building from the captured intent means the activity gets
   * exactly the extras that start puts in; the final idle runs the work it posted during setup.
   */
  private ActivityController<TaoCourseDownVideoActivity> play() {
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    TaoCourseDownVideoActivity.start(caller, item);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    ActivityController<TaoCourseDownVideoActivity> controller =
        Robolectric.buildActivity(TaoCourseDownVideoActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  private static void watch(int seconds) {
    // The shadow player's position follows this clock, so watching 120 seconds leaves the player
    // at 120 s.
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  private CourseRecord record() {
    return RxDbHelp.getHelper(app).getCourseRecordByCourseIdChapterIdSectionId("c1", "ch1", "s1");
  }

  @Test
  public void leavingStoresWhereItStoppedAndTheNextViewingResumesThere() {
    ActivityController<TaoCourseDownVideoActivity> first = play();
    watch(120);
    first.pause().stop().destroy();
    // The tolerance of 1 lets the stored position be off by up to a second from the 120 s watched.
    assertEquals(120f, record().getPlayPosition(), 1);
    assertEquals("10:00", record().getCourseLength());
    assertEquals("21%", record().getPlayProgress());
    assertEquals("Section 1", record().getCourseName());

    MediaKit.clearProgressRecord(); // so the position comes from course_record alone
    CourseVideoView view = play().get().findViewById(R.id.video_view);
    // The stored position is compared exactly, so the resume point must come straight from
    // course_record.
    assertEquals(record().getPlayPosition(), view.getCurrentPosition(), 0);
  }

  @Test
  public void leavingBeforeThePlayerReportsKeepsTheRecord() {
    ActivityController<TaoCourseDownVideoActivity> first = play();
    watch(120);
    first.pause().stop().destroy();
    // A 5 000 ms preparation delay keeps the second player preparing while it is torn down, so
    // that viewing must leave the first viewing's 120 s and 21% unchanged.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getLocation()), new ShadowMediaPlayer.MediaInfo(600_000, 5_000));
    play().pause().stop().destroy();
    assertEquals(120f, record().getPlayPosition(), 1);
    assertEquals("21%", record().getPlayProgress());
  }

  @Test
  public void theLastFiveSecondsCountAsFinishedAndA100PercentStays() {
    ActivityController<TaoCourseDownVideoActivity> first = play();
    // 596 s of a 600 s section falls within the last five seconds, so it is stored as 100% with
    // the position reset to 0.
    watch(596);
    first.pause().stop().destroy();
    assertEquals("100%", record().getPlayProgress());
    assertEquals(0f, record().getPlayPosition(), 0);

    ActivityController<TaoCourseDownVideoActivity> second = play();
    CourseVideoView view = second.get().findViewById(R.id.video_view);
    assertEquals(0, view.getCurrentPosition());
    // A rewatch moves the stored position to 30 s, but the progress stays at 100% instead of
    // dropping to the new point.
    watch(30);
    second.pause();
    assertEquals("100%", record().getPlayProgress());
    assertEquals(30f, record().getPlayPosition(), 1);
  }

  @Test
  public void playingToTheEndStoresTheSectionAsFinishedAndCloses() {
    TaoCourseDownVideoActivity activity = play().get();
    // 601 s passes the 600 s end, so completion runs on its own: the activity finishes and the
    // section is stored as finished.
    watch(601);
    assertTrue(activity.isFinishing());
    assertEquals("100%", record().getPlayProgress());
    assertEquals(0f, record().getPlayPosition(), 0);
  }
}
