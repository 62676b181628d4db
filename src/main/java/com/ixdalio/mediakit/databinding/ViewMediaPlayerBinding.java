/*
 * Binds view_media_player: bind finds the compat frame, the MediaController, the player frame, the
 * loading frame, the tip TextView and the MediaToolbar by ID. videoInnerContainer is not looked
 * up; it is the root itself. The lookups run in field order and stop at the first missing view
 * with a NullPointerException naming it, and the root must be a RelativeLayout.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;
import com.ixdalio.mediakit.play.video.view.MediaController;
import com.ixdalio.mediakit.play.video.view.MediaToolbar;

public final class ViewMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playerCompatFrame;

  @NonNull
  public final MediaController playerController;

  @NonNull
  public final FrameLayout playerFrameLayout;

  @NonNull
  public final FrameLayout playerLoading;

  @NonNull
  public final TextView playerTipText;

  @NonNull
  public final MediaToolbar playerToolbar;

  /**
   * This is the same object as rootView, because bind gives it the cast root rather than a view
   * found by ID.
   */
  @NonNull
  public final RelativeLayout videoInnerContainer;

  private ViewMediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playerCompatFrame, @NonNull MediaController playerController,
      @NonNull FrameLayout playerFrameLayout, @NonNull FrameLayout playerLoading,
      @NonNull TextView playerTipText, @NonNull MediaToolbar playerToolbar,
      @NonNull RelativeLayout videoInnerContainer) {
    this.rootView = rootView;
    this.playerCompatFrame = playerCompatFrame;
    this.playerController = playerController;
    this.playerFrameLayout = playerFrameLayout;
    this.playerLoading = playerLoading;
    this.playerTipText = playerTipText;
    this.playerToolbar = playerToolbar;
    this.videoInnerContainer = videoInnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attach, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaPlayerBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    // For example, with player_loading missing, the earlier three lookups succeed, id is left at
    // R.id.player_loading, and the exception names that entry.
    missingId: {
      id = R.id.player_compat_frame;
      FrameLayout playerCompatFrame = rootView.findViewById(id);
      if (playerCompatFrame == null) {
        break missingId;
      }

      id = R.id.player_controller;
      // MediaController and MediaToolbar are custom classes, so a view of another class at their
      // IDs throws ClassCastException on assignment.
      MediaController playerController = rootView.findViewById(id);
      if (playerController == null) {
        break missingId;
      }

      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = rootView.findViewById(id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      id = R.id.player_loading;
      FrameLayout playerLoading = rootView.findViewById(id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_tip_text;
      TextView playerTipText = rootView.findViewById(id);
      if (playerTipText == null) {
        break missingId;
      }

      id = R.id.player_toolbar;
      MediaToolbar playerToolbar = rootView.findViewById(id);
      if (playerToolbar == null) {
        break missingId;
      }

      // Because the container is the root, it has no ID of its own to check, and it cannot be
      // missing.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      // Both casts apply to the same view and succeed or fail together.
      return new ViewMediaPlayerBinding((RelativeLayout) rootView, playerCompatFrame,
          playerController, playerFrameLayout, playerLoading, playerTipText, playerToolbar,
          videoInnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
