/*
 * Binds the protocol-info layout, whose RelativeLayout root holds one WebView. The field name
 * ProcotolWebview matches the layout ID Procotol_webview. inflate builds the tree and calls bind,
 * and bind either returns the binding or throws an exception naming the missing ID.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityProcotolInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the layout ID's spelling and capital letter, so code that uses it must refer to it
   * exactly as ProcotolWebview.
   */
  @NonNull
  public final WebView ProcotolWebview;

  private ActivityProcotolInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView ProcotolWebview) {
    this.rootView = rootView;
    this.ProcotolWebview = ProcotolWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcotolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcotolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent is needed only if attachToParent is
    // true, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_procotol_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcotolInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.Procotol_webview;
      WebView ProcotolWebview = ViewBindings.findChildViewById(rootView, id);
      if (ProcotolWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new ActivityProcotolInfoBinding((RelativeLayout) rootView, ProcotolWebview);
    }
    // The message carries the full resource name of the WebView ID, the only lookup this method
    // makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
