/*
 * Binds the mobile-validation screen: an app bar, a toolbar with its title text, and a FrameLayout
 * that serves as a container for other content, all under a ConstraintLayout root. inflate builds
 * the tree and then calls bind. bind resolves the four children in declaration order, and its IDs
 * come from three different R classes. Every one of those IDs must match the one the inflated
 * layout actually assigns, or bind throws and names the first one that failed.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMobileValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bindMobileFragment;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMobileValidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bindMobileFragment,
      @NonNull Toolbar toolBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bindMobileFragment = bindMobileFragment;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here even if a parent is given; the parent only
    // supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_mobile_valid, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileValidBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Unlike the IDs around it, this one is read from com.ixdalio.rx.R.
      id = R.id.bind_mobile_fragment;
      FrameLayout bindMobileFragment = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileFragment == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // This ID is read from com.ixdalio.rx.payment.R, so the lookup succeeds only if that value
      // equals the ID the inflated layout gives the title view.
      id = com.ixdalio.rx.payment.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMobileValidBinding((ConstraintLayout) rootView, appBar, bindMobileFragment,
          toolBar, toolbarTitle);
    }
    // getResourceName turns the last failed id into its full resource name for the message, for
    // example the toolbar's name if the first two lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
