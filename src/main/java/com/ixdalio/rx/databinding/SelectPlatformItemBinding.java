/*
 * Binds select_platform_item: a LinearLayout root holding a checked ImageView, a divider View, a
 * platformName TextView and an rlItem RelativeLayout. bind fetches them in that order, using ids
 * from two R classes, and throws naming the first one not found. The inflate overloads only create
 * the root and pass it on.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code select_platform_item.xml}. The
 * {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class SelectPlatformItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final RelativeLayout rlItem;

  private SelectPlatformItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull View divider, @NonNull TextView platformName, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.checked = checked;
    this.divider = divider;
    this.platformName = platformName;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent when attachToParent is true. Otherwise the parent may be null.
    @NonNull View root = inflater.inflate(R.layout.select_platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlatformItemBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // A break exits with id set to the lookup that returned null, and the code after the block
    // turns that id into a resource name.
    missingId: {
      // This id comes from the appcompat library's R class, not com.ixdalio.rx.R, so the child
      // must carry that id to be found.
      id = androidx.appcompat.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // Built only after all four lookups pass. The root cast here can still throw
      // ClassCastException.
      return new SelectPlatformItemBinding((LinearLayout) rootView, checked, divider, platformName,
          rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if checked is missing, the message names the appcompat checked id, because
    // getResourceName resolves the package that id belongs to.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
