/*
 * Binds the course search layout: a list view, a swipe-to-refresh container and an included
 * no-data layout, which gets its own NoSearchDataBinding rather than a plain view reference.
 * inflate loads the layout and defers to bind, which checks the three children in order and throws
 * naming the first one missing.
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

public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout, so its inner views are reached through this field
   * instead of by separate lookups here.
   */
  @NonNull
  public final NoSearchDataBinding noDataLayout;

  @NonNull
  public final ListView searchCourseLv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityCourseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSearchDataBinding noDataLayout, @NonNull ListView searchCourseLv,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.searchCourseLv = searchCourseLv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include's root is bound right away, before the list and swipe lookups; anything
      // NoSearchDataBinding.bind throws propagates out of this method and the later lookups never
      // run.
      NoSearchDataBinding binding_noDataLayout = NoSearchDataBinding.bind(noDataLayout);

      id = R.id.search_course_lv;
      ListView searchCourseLv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLv == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw include view found above; the root must be a
      // RelativeLayout for the cast to succeed.
      return new ActivityCourseSearchBinding((RelativeLayout) rootView, binding_noDataLayout,
          searchCourseLv, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
