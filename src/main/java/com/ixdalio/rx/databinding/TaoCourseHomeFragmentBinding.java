/*
 * Binds tao_course_home_fragment: a CoordinatorLayout root holding an AppBarLayout, two Buttons, a
 * RecyclerView and an ImageView. The inflate overloads produce the root and hand it to bind. bind
 * resolves the five children in field order using ids from two other R classes, and throws naming
 * the first missing one. Fields are final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code tao_course_home_fragment.xml}.
 * The {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class TaoCourseHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Resolved anywhere below the root, not only as a direct child of the CoordinatorLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like every field, it is searched from the root rather than from appBar, so it is found
   * wherever it sits in the hierarchy.
   */
  @NonNull
  public final ImageView toolbarActionScan;

  @NonNull
  public final Button toolbarActionSearch;

  private TaoCourseHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button button2, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toolbarActionScan, @NonNull Button toolbarActionSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button2 = button2;
    this.recyclerView = recyclerView;
    this.toolbarActionScan = toolbarActionScan;
    this.toolbarActionSearch = toolbarActionSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoCourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoCourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the CoordinatorLayout itself. An
    // attachToParent of true requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.tao_course_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoCourseHomeFragmentBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    missingId: {
      // Most ids here come from com.ixdalio.app.zyjnts.shaoxing.R rather than com.ixdalio.rx.R.
      // The layout must use those exact ids.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // This id comes from com.ixdalio.mediakit.R, a third R class, so the RecyclerView must
      // carry that library's recycler_view id.
      id = com.ixdalio.mediakit.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.toolbar_action_scan;
      // Each view is cast to its field type on assignment. A view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView toolbarActionScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionScan == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.toolbar_action_search;
      Button toolbarActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionSearch == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast to CoordinatorLayout comes
      // last.
      return new TaoCourseHomeFragmentBinding((CoordinatorLayout) rootView, appBar, button2,
          recyclerView, toolbarActionScan, toolbarActionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only toolbar_action_search is missing, the four earlier lookups pass and the
    // message names that id with the package prefix from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
