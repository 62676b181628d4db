/*
 * Drives RelatedCourseListActivity against the ServerTest server, opening it for one fixed course
 * with a tag list that decides how many related courses come back. The open helper builds the
 * intent, runs the activity through setup and waits for the footer view, and footer reads that
 * footer's text. The tests then call the activity's inner scroll listener directly and use the
 * /related_courses request count to tell whether a page was fetched.
 */
package com.ixdalio.rx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** BaseActivity's refresh and load-more paging, through the related courses of 101 (category 11, teacher 王建国). */
public class RelatedCourseListActivityTest extends ServerTest {

  private RelatedCourseListActivity open(String tags) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelatedCourseListActivity.class)
        .putExtra(RelatedCourseListActivity.COURSE_ID, "101").putExtra(RelatedCourseListActivity.COURSE_NAME, "低压电工作业基础")
        .putExtra(RelatedCourseListActivity.COURSE_CATEGORY, "11").putExtra(RelatedCourseListActivity.COURSE_TAG, tags)
        .putExtra(RelatedCourseListActivity.COURSE_TEACHER, "王建国");
    RelatedCourseListActivity list = Robolectric.buildActivity(RelatedCourseListActivity.class, intent).setup().get();
    // The footer's presence is what this helper waits for, so no row count is read before it
    // appears.
    await(() -> list.findViewById(R.id.tv_more) != null);
    return list;
  }

  private static String footer(RelatedCourseListActivity list) {
    return ((TextView) list.findViewById(R.id.tv_more)).getText().toString();
  }

  @Test
  public void aFullPageOffersMoreWhichEndsTheListAndARefreshReplacesIt() throws Exception {
    RelatedCourseListActivity list = open("安全,育婴,创业,焊工");
    // The list's count includes the footer row, so one is taken off: 12 entries mean 11 courses.
    int rows = list.courseLv.getCount() - 1;
    assertEquals(11, rows);
    assertEquals("上拉加载更多", footer(list));

    // Idling after the selection lays the list out, so the last course is on screen when the idle
    // scroll state is reported.
    list.courseLv.setSelection(rows - 1); // the last course, the footer below it
    ShadowLooper.idleMainLooper();
    // The listener is created on the spot, so the paging state it acts on must live in the
    // activity rather than in the listener.
    list.new LvOnScrollListener().onScrollStateChanged(list.courseLv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    assertEquals("没有更多了", footer(list));
    // Reaching the end switched the footer without a second call to /related_courses.
    assertEquals(1, requests("/related_courses"));

    list.new LvOnScrollListener().onRefresh();
    await(() -> !list.swipeContainer.isRefreshing());
    assertEquals(2, requests("/related_courses"));
    // The refresh sent a second request, but the count is still 11, so the new page replaced the
    // rows instead of being added to them.
    assertEquals(rows, list.courseLv.getCount() - 1);
    assertEquals("上拉加载更多", footer(list));

    // Position 0 opens the first related course in TaoCourseInfoActivity, and the list activity
    // finishes itself.
    list.courseLv.performItemClick(null, 0, 0);
    Intent course = shadowOf(list).getNextStartedActivity();
    assertEquals(TaoCourseInfoActivity.class.getName(), course.getComponent().getClassName());
    assertEquals("102", course.getStringExtra("course_id"));
    assertEquals("电工识图与接线", course.getStringExtra("title"));
    assertTrue(list.isFinishing());
  }

  @Test
  public void aShortPageIsTheLastAndLoadsNoMore() throws Exception {
    // An empty tag list returns a short page of 3, which sets noMore as soon as it arrives.
    RelatedCourseListActivity list = open("");
    assertEquals(3, list.courseLv.getCount() - 1);
    assertEquals("没有更多了", footer(list));
    assertTrue(list.noMore);
    list.new LvOnScrollListener().onScrollStateChanged(list.courseLv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    // At the end of a short list, the idle scroll state neither shows the progress bar nor sends a
    // request.
    assertFalse(list.findViewById(R.id.pb_more).isShown());
    assertEquals(1, requests("/related_courses"));
  }
}
