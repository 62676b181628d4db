/*
 * Binds the course list layout: four filter text views, their frame and layout containers, a
 * recycler list, a swipe-to-refresh container, an empty-data text, and a toolbar with title.
 * inflate loads the layout and defers to bind, which fetches all eleven children by ID, then
 * either builds the instance or throws for the first one not found. Holding the references avoids
 * a findViewById call each time a field is used.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseFilterCategory;

  @NonNull
  public final FrameLayout courseFilterFrame;

  @NonNull
  public final LinearLayout courseFilterLayout;

  @NonNull
  public final TextView courseFilterPick;

  @NonNull
  public final TextView courseFilterPrice;

  @NonNull
  public final TextView courseFilterSort;

  @NonNull
  public final RecyclerView courseLv;

  @NonNull
  public final TextView noDataTips;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root plus all eleven child views in field order; bind passes them only after each
   * lookup returned non-null.
   */
  private ActivityCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseFilterCategory, @NonNull FrameLayout courseFilterFrame,
      @NonNull LinearLayout courseFilterLayout, @NonNull TextView courseFilterPick,
      @NonNull TextView courseFilterPrice, @NonNull TextView courseFilterSort,
      @NonNull RecyclerView courseLv, @NonNull TextView noDataTips,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.courseFilterCategory = courseFilterCategory;
    this.courseFilterFrame = courseFilterFrame;
    this.courseFilterLayout = courseFilterLayout;
    this.courseFilterPick = courseFilterPick;
    this.courseFilterPrice = courseFilterPrice;
    this.courseFilterSort = courseFilterSort;
    this.courseLv = courseLv;
    this.noDataTips = noDataTips;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView below instead,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so after any break id names the view that was not
    // found and the lookups after it never run.
    missingId: {
      id = R.id.course_filter_category;
      TextView courseFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterCategory == null) {
        break missingId;
      }

      id = R.id.course_filter_frame;
      FrameLayout courseFilterFrame = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterFrame == null) {
        break missingId;
      }

      id = R.id.course_filter_layout;
      LinearLayout courseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLayout == null) {
        break missingId;
      }

      id = R.id.course_filter_pick;
      TextView courseFilterPick = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterPick == null) {
        break missingId;
      }

      id = R.id.course_filter_price;
      TextView courseFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterPrice == null) {
        break missingId;
      }

      id = R.id.course_filter_sort;
      TextView courseFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterSort == null) {
        break missingId;
      }

      // With the six filter views found, a missing course_lv breaks here and the exception names
      // course_lv, even if later views such as toolbar are also absent.
      id = R.id.course_lv;
      RecyclerView courseLv = ViewBindings.findChildViewById(rootView, id);
      if (courseLv == null) {
        break missingId;
      }

      id = R.id.no_data_tips;
      TextView noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView; if the layout repeated an ID, the
      // first match found would be bound.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout: a root of another type throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityCourseListBinding((LinearLayout) rootView, courseFilterCategory,
          courseFilterFrame, courseFilterLayout, courseFilterPick, courseFilterPrice, courseFilterSort,
          courseLv, noDataTips, swipeContainer, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the full resource name appended, for example ending in
    // id/course_filter_pick when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
