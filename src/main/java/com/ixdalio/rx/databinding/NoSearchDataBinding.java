/*
 * Wraps the RelativeLayout root of the no_search_data layout, which exposes no child views. Both
 * inflate overloads end in bind, which checks the root for null and casts it.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code no_search_data.xml}. The
 * {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class NoSearchDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NoSearchDataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root element's layout_ attributes are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.no_search_data, parent, false);
    if (attachToParent) {
      // Inflation always runs with attach false so this class decides on attaching. A true flag
      // with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new NoSearchDataBinding((RelativeLayout) rootView);
  }
}
