/*
 * Binds the single WebView of the activity_magazine layout to a typed field under a RelativeLayout
 * root. inflate creates the view tree and hands its root to bind. bind returns the binding, or
 * throws naming magazine_webview when that child is absent.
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

public final class ActivityMagazineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView magazineWebview;

  private ActivityMagazineBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView magazineWebview) {
    this.rootView = rootView;
    this.magazineWebview = magazineWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.magazine_webview;
      WebView magazineWebview = ViewBindings.findChildViewById(rootView, id);
      if (magazineWebview == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMagazineBinding((RelativeLayout) rootView, magazineWebview);
    }
    // With only one lookup, the only id this can resolve is magazine_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
