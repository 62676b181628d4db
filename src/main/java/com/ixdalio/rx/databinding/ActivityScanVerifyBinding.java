/*
 * Binds the scan-verify layout, a ConstraintLayout root with a single result text view. With only
 * one required child, bind checks it directly instead of using a labeled block. It throws if that
 * child is absent and otherwise wraps the root and the view.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityScanVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scanVerifyResult;

  private ActivityScanVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scanVerifyResult) {
    this.rootView = rootView;
    this.scanVerifyResult = scanVerifyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so bind gets the layout's root; a requested attach then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanVerifyBinding bind(@NonNull View rootView) {
    int id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_verify_result;
    // Searches only the descendants of rootView; null means no child carries this id.
    AppCompatTextView scanVerifyResult = ViewBindings.findChildViewById(rootView, id);
    if (scanVerifyResult == null) {
      // The id is resolved to its resource name so the exception says which view was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityScanVerifyBinding((ConstraintLayout) rootView, scanVerifyResult);
  }
}
