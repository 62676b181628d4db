/*
 * Binds select_platform_cancel_item, a LinearLayout root with one cancel TextView. The inflate
 * overloads feed bind, which finds that child or throws with its resource name.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource
 * {@code select_platform_cancel_item.xml}. The {@link #getRoot} method provides direct access to
 * the root {@link View}.
 */
public final class SelectPlatformCancelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the cancel id below rootView. Other bindings here use the same id name, but each
   * searches only its own root.
   */
  @NonNull
  public final TextView cancel;

  private SelectPlatformCancelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlatformCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlatformCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added by hand, so the binding always holds the inflated
    // view, never the parent.
    @NonNull View root = inflater.inflate(R.layout.select_platform_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlatformCancelItemBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // With one child, id only ever holds cancel, so any failure message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, but only after cancel
      // was found.
      return new SelectPlatformCancelItemBinding((LinearLayout) rootView, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
