/*
 * Binds select_platform_view, a LinearLayout root with one ListView, listviewPlatform. bind finds
 * that list below the root or throws naming its id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code select_platform_view.xml}. The
 * {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class SelectPlatformViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by listview_platform below rootView. The binding only holds the list and sets no adapter
   * on it.
   */
  @NonNull
  public final ListView listviewPlatform;

  private SelectPlatformViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewPlatform) {
    this.rootView = rootView;
    this.listviewPlatform = listviewPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlatformViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlatformViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked, so the result is the inflated
    // root in both cases. A null parent with attachToParent true throws.
    @NonNull View root = inflater.inflate(R.layout.select_platform_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlatformViewBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // With a single lookup, a failure always reports listview_platform.
    missingId: {
      id = R.id.listview_platform;
      ListView listviewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (listviewPlatform == null) {
        break missingId;
      }

      // The root is cast only here, after the list is found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new SelectPlatformViewBinding((LinearLayout) rootView, listviewPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
