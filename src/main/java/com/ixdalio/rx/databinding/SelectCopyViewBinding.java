/*
 * Binds select_copy_view: a LinearLayout root holding three TextViews, cancel, copyToPhone and
 * printLayout. Inflation leads into bind, which looks up each child by id in a fixed order. It
 * builds the binding only when all three are present, and otherwise throws with the first missing
 * id.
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
 * Implements a {@link ViewBinding} for the layout resource {@code select_copy_view.xml}. The
 * {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class SelectCopyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copyToPhone;

  @NonNull
  public final TextView printLayout;

  private SelectCopyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView copyToPhone, @NonNull TextView printLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copyToPhone = copyToPhone;
    this.printLayout = printLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent. With false, the parent only shapes the
    // root's layout params.
    @NonNull View root = inflater.inflate(R.layout.select_copy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCopyViewBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // Leaving this block by break skips the return. The code after the block therefore runs only
    // for a missing view, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy_to_phone;
      TextView copyToPhone = ViewBindings.findChildViewById(rootView, id);
      if (copyToPhone == null) {
        break missingId;
      }

      id = R.id.print_layout;
      TextView printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A wrong root type with a missing
      // child therefore reports the missing id first.
      return new SelectCopyViewBinding((LinearLayout) rootView, cancel, copyToPhone, printLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both copy_to_phone and print_layout are absent, the search stops at
    // copy_to_phone, so only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
