/*
 * Binds the request_commit_progress_layout layout, whose root LinearLayout is also exposed as
 * planDetailWifiLayout. The inflate overloads call bind, which null-checks the root and casts it
 * once for each field.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource
 * {@code request_commit_progress_layout.xml}. The {@link #getRoot} method provides direct access
 * to the root {@link View}.
 */
public final class RequestCommitProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout planDetailWifiLayout;

  private RequestCommitProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout planDetailWifiLayout) {
    this.rootView = rootView;
    this.planDetailWifiLayout = planDetailWifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestCommitProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestCommitProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, then added below. This way the returned binding's
    // root is the new view rather than the parent.
    @NonNull View root = inflater.inflate(R.layout.request_commit_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestCommitProgressLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments below are this one cast of rootView. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout planDetailWifiLayout = (LinearLayout) rootView;

    return new RequestCommitProgressLayoutBinding((LinearLayout) rootView, planDetailWifiLayout);
  }
}
