/*
 * Exercises the circle screens against the test server: sharing a course into a chosen circle,
 * posting a new topic, the posts and comments tabs with delete mode, and the server's refusals.
 * Tests make u2 the current user, drive the screens under Robolectric, wait for each screen to
 * finish and then read the server's stored JSON under corners to see what was saved. Where a
 * circle is chosen, pickCircle shows the circle list, taps a row and returns the intent that tap
 * started, which carries the circle on to the next screen.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.fragment.MyTopicCommentsFragment;
import com.ixdalio.rx.fragment.MyTopicFragment;
import com.ixdalio.rx.network.corner.ApiCorner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CirclesTest extends ServerTest {

  /**
   * Makes u2 the current user through ServerTest's storeUser helper.
   */
  private static void logIn() {
    storeUser("u2", "lina");
  }

  private JsonArray corners(String key) {
    // Reads a list under corners in the server's live data, so it reflects what the requests
    // stored.
    return server.data.getAsJsonObject("corners").getAsJsonArray(key);
  }

  private JsonObject lastTopic() {
    // The newest topic is the last element; on an empty list get(-1) would throw.
    JsonArray topics = corners("topics");
    return topics.get(topics.size() - 1).getAsJsonObject();
  }

  /** Shows the circles for the intent and taps the one at position; gives the intent that tap starts. */
  private static Intent pickCircle(Intent intent, int position) throws InterruptedException {
    ShareCornerActivity circles = Robolectric.buildActivity(ShareCornerActivity.class, intent).setup().get();
    // Waits for the circle list to load before clicking, since an item click needs an adapter.
    await(() -> circles.shareCornerLv.getAdapter() != null);
    // With a null view, position is passed as both the row position and its id.
    circles.shareCornerLv.performItemClick(null, position, position);
    return shadowOf(circles).getNextStartedActivity();
  }

  private static void idle() {
    // Runs everything queued on the main looper, so posted work from a click is done before the
    // checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void sharingIntoAPickedCircleStoresItForThatCircleAndUser() throws Exception {
    logIn();
    AddMyTopicActivity host = Robolectric.buildActivity(AddMyTopicActivity.class).setup().get();
    // Loads a course share (type course, id 101) into the screen; its title is what the share
    // screen shows back later.
    host.setShares("低压电工作业基础", "好课推荐", "course", "101", true);
    host.findViewById(R.id.share_ib).performClick();
    // Idling runs any work the click posted, so the started intent is queued before it is read.
    idle();

    // Row 1 of the circle list is the circle stored as corner_id 2 below.
    Intent toShare = pickCircle(shadowOf(host).getNextStartedActivity(), 1);
    ShareToCornerActivity share = Robolectric.buildActivity(ShareToCornerActivity.class, toShare).setup().get();
    // The share screen's title names the picked circle.
    assertEquals("分享到技能问答", ((TextView) share.findViewById(R.id.common_title_tv)).getText().toString());
    assertEquals("低压电工作业基础", share.shareInfo.getText().toString());
    share.topicContent.setText("推荐给大家");
    share.findViewById(R.id.next_button).performClick();
    await(share::isFinishing);

    // The stored share carries the picked circle, u2's login name, the typed text and the shared
    // course.
    JsonObject topic = lastTopic();
    assertEquals("2", topic.get("corner_id").getAsString());
    assertEquals("lina", topic.get("login_name").getAsString());
    assertEquals("推荐给大家", topic.get("content").getAsString());
    assertEquals("course", topic.get("type").getAsString());
    assertEquals("101", topic.get("business_id").getAsString());
  }

  @Test
  public void loggedOutPostingSendsNothing() throws Exception {
    // Opens the share screen for circle 1 while no user is stored.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareToCornerActivity.class).putExtra("corner_id", "1");
    ShareToCornerActivity share = Robolectric.buildActivity(ShareToCornerActivity.class, intent).setup().get();
    share.findViewById(R.id.next_button).performClick();
    idle();
    // With no user the tap sends nothing and the screen stays open.
    assertFalse(share.isFinishing());

    logIn();
    share.findViewById(R.id.next_button).performClick();
    await(share::isFinishing);
    // Exactly one share request was recorded, so the logged-out tap sent none.
    assertEquals(1, requests("/corner/shareToTopic"));
    // Nothing was typed, so the stored content is the screen's default text.
    assertEquals("分享", lastTopic().get("content").getAsString());
  }

  @Test
  public void aNewPostLandsInItsCircle() throws Exception {
    logIn();
    MyTopicActivity myTopics = Robolectric.buildActivity(MyTopicActivity.class).setup().get();
    // The post button lives in the view of the first tab's fragment.
    myTopics.fragments.get(0).requireView().findViewById(R.id.postTopic).performClick();

    // Row 0 of the circle list maps to corner_id 1, as the stored topic shows.
    Intent toPost = pickCircle(shadowOf(myTopics).getNextStartedActivity(), 0);
    AddMyTopicActivity post = Robolectric.buildActivity(AddMyTopicActivity.class, toPost).setup().get();
    post.<TextView>findViewById(R.id.topic_content).setText("今天学完了第一章");
    post.findViewById(R.id.next_button).performClick();
    await(post::isFinishing);

    JsonObject topic = lastTopic();
    assertEquals("1", topic.get("corner_id").getAsString());
    assertEquals("lina", topic.get("login_name").getAsString());
    assertEquals("今天学完了第一章", topic.get("content").getAsString());
  }

  @Test
  public void myPostsShowsBothTabsAndDeleteModeDeletesAComment() throws Exception {
    logIn();
    MyTopicActivity activity = Robolectric.buildActivity(MyTopicActivity.class).setup().get();
    assertEquals("我的帖子", activity.tabLayout.getTabAt(0).getText());
    assertEquals("我的评论", activity.tabLayout.getTabAt(1).getText());
    MyTopicFragment posts = (MyTopicFragment) activity.fragments.get(0);
    // The posts tab is a web view loading the server's page for the current login name.
    assertEquals(server.url() + "/h5/corner/myTopic.html?login_name=lina", shadowOf(posts.topicListWebview).getLastLoadedUrl());

    activity.tabLayout.getTabAt(1).select();
    MyTopicCommentsFragment comments = (MyTopicCommentsFragment) activity.fragments.get(1);
    // Selecting the second tab lets its fragment load this user's comments, two of them.
    await(() -> comments.getAdapter().getCount() == 2);
    // The toolbar button turns on delete mode, which reaches the web view as a JavaScript call and
    // also shows the delete control on each comment row.
    activity.findViewById(R.id.next_button).performClick();
    idle();
    assertEquals("javascript:showDelete(true)", shadowOf(posts.topicListWebview).getLastLoadedUrl());

    // Builds row 0 straight from the adapter to inspect its delete control without relying on
    // layout.
    View row = comments.getAdapter().getView(0, null, comments.requireView().findViewById(R.id.course_comment_lv));
    assertEquals(View.VISIBLE, row.findViewById(R.id.delete_ll).getVisibility());
    row.findViewById(R.id.delete_ll).performClick();
    await(() -> comments.getAdapter().getCount() == 1);
    // The deleted comment's text is gone from the server's stored comments.
    assertFalse(corners("comments").toString().contains("很有用"));
  }

  @Test
  public void serverRefusesAnUnknownCircleAndOthersComments() throws Exception {
    logIn();
    // Corner 9 is not in the server's data, so the post is refused with a toast and the screen
    // stays open.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareToCornerActivity.class).putExtra("corner_id", "9");
    ShareToCornerActivity share = Robolectric.buildActivity(ShareToCornerActivity.class, intent).setup().get();
    share.findViewById(R.id.next_button).performClick();
    await(() -> "圈子不存在".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(share.isFinishing());

    String[] refused = new String[1];
    // Comment 3 is another user's; ServerTest's listener puts the refusal message into refused[0].
    ApiCorner.deleteComment("lina", "3", listener(refused));
    await(() -> refused[0] != null);
    assertEquals("不能删除别人的评论", refused[0]);
    // All three stored comments remain after the refusal.
    assertEquals(3, corners("comments").size());
  }
}
