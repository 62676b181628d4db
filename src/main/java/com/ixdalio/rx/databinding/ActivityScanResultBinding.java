/*
 * Binds the scan-result layout, whose LinearLayout root holds a result text view and a toolbar.
 * bind finds both by id and builds the binding only when both are present. inflate just builds the
 * tree from the layout resource and defers to bind.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanResultText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scanResultText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scanResultText = scanResultText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so bind receives the layout root rather than parent; a requested attach
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    int id;
    // The text id is looked up first, so if both views are missing, the message names
    // scan_result_text.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_result_text;
      TextView scanResultText = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_result_text);
      if (scanResultText == null) {
        break missingId;
      }

      // The toolbar id comes from the com.ixdalio.rx.payment R class. The lookup succeeds only if
      // the inflated toolbar carries that exact id value.
      id = com.ixdalio.rx.payment.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.ixdalio.rx.payment.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanResultBinding((LinearLayout) rootView, scanResultText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
