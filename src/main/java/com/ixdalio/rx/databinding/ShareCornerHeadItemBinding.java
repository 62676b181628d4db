/*
 * Binds share_corner_head_item: a RelativeLayout root with a cornerModule TextView and an imagebtn
 * ImageView. bind resolves corner_module, then imagebtn, and returns the binding only when both
 * exist. Otherwise it throws naming the first missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code share_corner_head_item.xml}.
 * The {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class ShareCornerHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cornerModule;

  /**
   * Must be an ImageView in the layout. The lookup result is cast on assignment in bind, so
   * another view class under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView imagebtn;

  private ShareCornerHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cornerModule, @NonNull ImageView imagebtn) {
    this.rootView = rootView;
    this.cornerModule = cornerModule;
    this.imagebtn = imagebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCornerHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCornerHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the RelativeLayout root. Attaching is
    // left to the check below.
    @NonNull View root = inflater.inflate(R.layout.share_corner_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCornerHeadItemBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // Lookup order decides the report: with both children absent, corner_module is named and
    // imagebtn is never searched.
    missingId: {
      id = R.id.corner_module;
      TextView cornerModule = ViewBindings.findChildViewById(rootView, id);
      if (cornerModule == null) {
        break missingId;
      }

      id = R.id.imagebtn;
      ImageView imagebtn = ViewBindings.findChildViewById(rootView, id);
      if (imagebtn == null) {
        break missingId;
      }

      // Because the root is cast last, a root that is not a RelativeLayout fails only once both
      // children were found.
      return new ShareCornerHeadItemBinding((RelativeLayout) rootView, cornerModule, imagebtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
