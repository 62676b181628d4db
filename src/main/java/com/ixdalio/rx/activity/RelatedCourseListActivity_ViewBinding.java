/*
 * Looks up RelatedCourseListActivity's list view and swipe-refresh container under a root view,
 * failing if either is missing or of another type. unbind clears both fields so the activity holds
 * no view references afterwards.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixdalio.app.zyjnts.shaoxing.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;

public class RelatedCourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RelatedCourseListActivity target;

  @UiThread
  public RelatedCourseListActivity_ViewBinding(RelatedCourseListActivity target) {
    // The activity window's decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedCourseListActivity_ViewBinding(RelatedCourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.courseLv = Utils.findRequiredViewAsType(source, R.id.course_lv, "field 'courseLv'", ListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelatedCourseListActivity target = this.target;
    // A second unbind throws, because the target was already released by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseLv = null;
    target.swipeContainer = null;

    super.unbind();
  }
}
