/*
 * Binds compat_view_player_tx by inflating its views straight into a given parent, which then
 * serves as the binding's root. bind requires a TXCloudVideoView with ID tx_video_view under that
 * root.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

public final class CompatViewPlayerTxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TXCloudVideoView txVideoView;

  private CompatViewPlayerTxBinding(@NonNull View rootView,
      @NonNull TXCloudVideoView txVideoView) {
    this.rootView = rootView;
    this.txVideoView = txVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatViewPlayerTxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: inflation attaches the layout's views into it, and bind then
    // searches from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.compat_view_player_tx, parent);
    // Binds the parent, not a separate inflated root, so getRoot() returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static CompatViewPlayerTxBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.tx_video_view;
      TXCloudVideoView txVideoView = rootView.findViewById(id);
      if (txVideoView == null) {
        break missingId;
      }

      // The root is kept uncast, so any View type is accepted here.
      return new CompatViewPlayerTxBinding(rootView, txVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
