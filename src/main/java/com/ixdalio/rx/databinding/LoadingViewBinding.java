/*
 * Binds the loading_view layout, a LinearLayout root that contains a TextView and a ProgressBar.
 * bind resolves the TextView first, takes the root itself as commonLoadingLayout, then resolves
 * the ProgressBar. The first lookup that fails decides which id the exception reports. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonLoadingContent;

  /**
   * This refers to the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout commonLoadingLayout;

  @NonNull
  public final ProgressBar commonLoadingProgressBar;

  private LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonLoadingContent, @NonNull LinearLayout commonLoadingLayout,
      @NonNull ProgressBar commonLoadingProgressBar) {
    this.rootView = rootView;
    this.commonLoadingContent = commonLoadingContent;
    this.commonLoadingLayout = commonLoadingLayout;
    this.commonLoadingProgressBar = commonLoadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, and the optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView commonLoadingContent = ViewBindings.findChildViewById(rootView,
          R.id.commonLoadingContent);
      // The TextView is checked before the ProgressBar, so if both are missing the message names
      // commonLoadingContent.
      if (commonLoadingContent == null) {
        id = R.id.commonLoadingContent;
        break missingId;
      }
      // The root doubles as this field, so no search is done for it.
      LinearLayout commonLoadingLayout = (LinearLayout) rootView;

      ProgressBar commonLoadingProgressBar = ViewBindings.findChildViewById(rootView,
          R.id.commonLoadingProgressBar);
      // This check is reached only after the TextView was found.
      if (commonLoadingProgressBar == null) {
        id = R.id.commonLoadingProgressBar;
        break missingId;
      }
      return new LoadingViewBinding((LinearLayout) rootView, commonLoadingContent,
          commonLoadingLayout, commonLoadingProgressBar);
    }
    // The id kept from the failed lookup is turned into its resource name. For example, the name
    // ends in id/commonLoadingProgressBar when only the bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
