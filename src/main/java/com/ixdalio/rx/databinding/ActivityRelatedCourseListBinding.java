/*
 * Binds the related-course list layout. inflate builds the tree from the layout resource and
 * passes it to bind, which checks for the list, the included no-data layout and the swipe-refresh
 * container before it constructs the object. The root is stored twice, as the private rootView and
 * as the public activityRelatedCourseList field. The no-data child is wrapped in its own
 * NoSearchDataBinding.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityRelatedCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout activityRelatedCourseList;

  @NonNull
  public final ListView courseLv;

  @NonNull
  public final NoSearchDataBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityRelatedCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRelatedCourseList, @NonNull ListView courseLv,
      @NonNull NoSearchDataBinding noDataLayout, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.activityRelatedCourseList = activityRelatedCourseList;
    this.courseLv = courseLv;
    this.noDataLayout = noDataLayout;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the returned view is the layout's own root and not parent; attaching, if
    // asked for, happens next through addView.
    View root = inflater.inflate(R.layout.activity_related_course_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, because findChildViewById searches only the descendants of
      // rootView and would never find the root. No null check is needed, but the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityRelatedCourseList = (RelativeLayout) rootView;

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.course_lv;
      ListView courseLv = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.course_lv);
      if (courseLv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped by NoSearchDataBinding.bind, so noDataLayout gives
      // access to that layout's views.
      NoSearchDataBinding binding_noDataLayout = NoSearchDataBinding.bind(noDataLayout);

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.swipe_container);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ActivityRelatedCourseListBinding((RelativeLayout) rootView,
          activityRelatedCourseList, courseLv, binding_noDataLayout, swipeContainer);
    }
    // id still holds the id of the lookup that returned null, because each id is stored just
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
