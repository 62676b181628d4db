/*
 * Binds compat_view_player_web by inflating its views directly into a given parent, which becomes
 * the binding's root. bind requires a WebView with ID web_video_view under that root.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;

import java.util.Objects;

public final class CompatViewPlayerWebBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webVideoView;

  private CompatViewPlayerWebBinding(@NonNull View rootView, @NonNull WebView webVideoView) {
    this.rootView = rootView;
    this.webVideoView = webVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatViewPlayerWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation attaches into this parent, so a null parent fails at once with the message
    // "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.compat_view_player_web, parent);
    // The binding's root is the caller's parent, not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static CompatViewPlayerWebBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.web_video_view;
      WebView webVideoView = rootView.findViewById(id);
      if (webVideoView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new CompatViewPlayerWebBinding(rootView, webVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
