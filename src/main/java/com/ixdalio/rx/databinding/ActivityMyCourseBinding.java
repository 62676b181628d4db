/*
 * Binds the my-course layout, exposing a PinnedHeaderListView and a SwipeRefreshLayout under a
 * FrameLayout root. inflate creates the tree and then calls bind. bind looks up the list first and
 * the refresh container second, and it throws an exception naming whichever ID is missing first.
 * Code that uses the binding reaches both views through its final fields.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.PinnedHeaderListView;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinnedHeaderListView myCourseLv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityMyCourseBinding(@NonNull FrameLayout rootView,
      @NonNull PinnedHeaderListView myCourseLv, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.myCourseLv = myCourseLv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent is used only to give the root suitable layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.my_course_lv;
      PinnedHeaderListView myCourseLv = ViewBindings.findChildViewById(rootView, id);
      if (myCourseLv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ActivityMyCourseBinding((FrameLayout) rootView, myCourseLv, swipeContainer);
    }
    // If both views are missing, only the list's ID is reported, because the list is looked up
    // first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
