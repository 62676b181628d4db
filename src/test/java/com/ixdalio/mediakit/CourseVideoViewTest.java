/*
 * Robolectric tests of CourseVideoView's callback reports and its saved playback position. play
 * builds a view, registers a callback that appends each report to a list, starts the path at
 * position 0 and runs the main looper. The second test creates a file with ShadowMediaPlayer media
 * info, advances playback in looper time and pauses it. It then checks that a later play resumes
 * there, and that clearing records or toggling the settings switch makes it start at 0.
 */
package com.ixdalio.mediakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer;
import com.ixdalio.mediakit.ui.MediaSettingsActivity;
import com.ixdalio.mediakit.ui.widget.CourseVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CourseVideoViewTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Reports in arrival order; progress is stored as duration/progress, in seconds, so 60,000 ms
   * media reports 60.
   */
  private final List<String> reports = new ArrayList<>();
  private final SuperVideoPlayer.VideoPlayCallback callback = new SuperVideoPlayer.VideoPlayCallback() {
    public void onFileNotFound() { reports.add("not found"); }
    public void onNetDisconnect() { reports.add("disconnected"); }
    public void onBack() { reports.add("back"); }
    public void onPlayFinish() { reports.add("finish"); }
    public void onPlayBegin() { reports.add("begin"); }
    public void onProgress(int duration, int progress) { reports.add(duration + "/" + progress); }
  };

  private CourseVideoView play(String location) {
    CourseVideoView view = new CourseVideoView(app);
    view.setVideoPlayCallback(callback);
    // Position 0 is passed, yet later assertions show a saved position still wins.
    view.playCourseVideo(location, 0, "Video");
    ShadowLooper.idleMainLooper();
    return view;
  }

  @Test
  public void aMissingFileIsReported() {
    // The file is never created, so the only report is the not-found one: no begin and no
    // progress.
    play(new File(app.getFilesDir(), "gone.mp4").getPath());
    assertEquals(List.of("not found"), reports);
  }

  @Test
  public void aVideoGivenNoPositionResumesWhereItWasLeftUnlessClearedOrSwitchedOff() throws Exception {
    File video = new File(app.getFilesDir(), "v.mp4");
    assertTrue(video.createNewFile());
    // Media info for the path: 60,000 ms long, with 0 ms preparation delay so prepare completes
    // without waiting.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    CourseVideoView first = play(video.getPath());
    // Advancing looper time by 30 s moves the shadow player to 30,000 ms, which the progress
    // reports give as 30.
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    first.onPause();
    assertEquals(List.of("begin", "60/0"), reports.subList(0, 2));
    assertEquals("60/30", reports.get(reports.size() - 1));
    // onPause stored the position, so a new view on the same path starts at 30.
    assertEquals(30, play(video.getPath()).getCurrentPosition());

    // Once the records are cleared, the same path starts at 0.
    MediaKit.clearProgressRecord();
    assertEquals(0, play(video.getPath()).getCurrentPosition());

    // Clicks the first child of the settings content; after that, playing 10 s and pausing still
    // leaves the next play at 0.
    Activity settings = Robolectric.setupActivity(MediaSettingsActivity.class);
    FrameLayout content = settings.findViewById(R.id.setting_content);
    ((CompoundButton) content.getChildAt(0)).performClick();
    CourseVideoView again = play(video.getPath());
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    again.onPause();
    assertEquals(0, play(video.getPath()).getCurrentPosition());
  }
}
