/*
 * Binds view_media_controller: bind finds eight children by ID, namely the expand and pip icons,
 * the playlist and speed TextViews, the progress SeekBar, the pause icon, and the duration and
 * position TextViews. The lookups stop at the first missing view and throw a NullPointerException
 * that names its resource. Each field is final and non-null once bind returns, so callers can use
 * the views without null checks. The root must be a LinearLayout.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;

public final class ViewMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediaControllerExpand;

  @NonNull
  public final ImageView mediaControllerPip;

  @NonNull
  public final TextView mediaControllerPlaylist;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final TextView mediaControllerSpeed;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePos;

  private ViewMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediaControllerExpand, @NonNull ImageView mediaControllerPip,
      @NonNull TextView mediaControllerPlaylist, @NonNull SeekBar mediaControllerProgress,
      @NonNull TextView mediaControllerSpeed, @NonNull ImageView pause,
      @NonNull TextView timeDuration, @NonNull TextView timePos) {
    this.rootView = rootView;
    this.mediaControllerExpand = mediaControllerExpand;
    this.mediaControllerPip = mediaControllerPip;
    this.mediaControllerPlaylist = mediaControllerPlaylist;
    this.mediaControllerProgress = mediaControllerProgress;
    this.mediaControllerSpeed = mediaControllerSpeed;
    this.pause = pause;
    this.timeDuration = timeDuration;
    this.timePos = timePos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent is used only for layout params, and addView below
    // attaches it when asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaControllerBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    // For example, if media_controller_expand is found but media_controller_pip is not, the break
    // leaves id equal to R.id.media_controller_pip. The message then reads "Missing required view
    // with ID: " followed by that entry's resource name.
    missingId: {
      id = R.id.media_controller_expand;
      ImageView mediaControllerExpand = rootView.findViewById(id);
      if (mediaControllerExpand == null) {
        break missingId;
      }

      id = R.id.media_controller_pip;
      ImageView mediaControllerPip = rootView.findViewById(id);
      if (mediaControllerPip == null) {
        break missingId;
      }

      id = R.id.media_controller_playlist;
      TextView mediaControllerPlaylist = rootView.findViewById(id);
      if (mediaControllerPlaylist == null) {
        break missingId;
      }

      id = R.id.media_controller_progress;
      // A view of another type at this ID throws ClassCastException on assignment instead of
      // reaching the null check.
      SeekBar mediaControllerProgress = rootView.findViewById(id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.media_controller_speed;
      TextView mediaControllerSpeed = rootView.findViewById(id);
      if (mediaControllerSpeed == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = rootView.findViewById(id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_pos;
      // This is the last lookup; only when all eight have passed does control reach the
      // constructor call.
      TextView timePos = rootView.findViewById(id);
      if (timePos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewMediaControllerBinding((LinearLayout) rootView, mediaControllerExpand,
          mediaControllerPip, mediaControllerPlaylist, mediaControllerProgress, mediaControllerSpeed,
          pause, timeDuration, timePos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
