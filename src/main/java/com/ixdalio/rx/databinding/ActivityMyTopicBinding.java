/*
 * Binds the my-topic layout, which holds a ViewPager and a TabLayout under a RelativeLayout root.
 * inflate builds the tree and calls bind. bind finds the pager and then the tabs, and either
 * returns the binding or throws an exception naming the missing ID. Code that uses the binding
 * works with both views through its fields.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdalio.rx.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMyTopicBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager myPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.myPager = myPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only shapes the root's layout parameters; attaching is done separately
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_my_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The pager ID comes from com.ixdalio.rx.R, unlike the tab ID that follows.
      id = R.id.my_pager;
      ViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      // This ID is read from com.ixdalio.questionbank.R. It must match the ID used in this
      // layout, or bind throws.
      id = com.ixdalio.questionbank.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new ActivityMyTopicBinding((RelativeLayout) rootView, myPager, tabLayout);
    }
    // id is whichever lookup broke out of the block: the pager's ID if both views are missing, or
    // the tab layout's ID if only the tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
