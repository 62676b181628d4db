/*
 * Binds the activity_new_vod layout: bind finds the back icon, the player frame, the top bar, the
 * play button and the SuperVideoPlayer by ID. The lookups run in this order and stop at the first
 * missing view, whose resource name goes into a NullPointerException. The root is cast, so it must
 * be a RelativeLayout.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;
import com.ixdalio.mediakit.play.video.view.SuperVideoPlayer;

public final class ActivityNewVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SuperVideoPlayer videoPlayerItem1;

  private ActivityNewVodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutPlayer, @NonNull LinearLayout layoutTop,
      @NonNull ImageView playBtn, @NonNull SuperVideoPlayer videoPlayerItem1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPlayer = layoutPlayer;
    this.layoutTop = layoutTop;
    this.playBtn = playBtn;
    this.videoPlayerItem1 = videoPlayerItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only. The addView call below does the attach and
    // throws on a null parent.
    View root = inflater.inflate(R.layout.activity_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVodBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    // For example, if iv_back and layout_player exist but layout_top is missing, id holds
    // R.id.layout_top at the break and the message names that entry.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_player;
      FrameLayout layoutPlayer = rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.video_player_item_1;
      // The generic findViewById result is cast on assignment, so a view of another class at this
      // ID throws ClassCastException instead of taking the null path.
      SuperVideoPlayer videoPlayerItem1 = rootView.findViewById(id);
      if (videoPlayerItem1 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new ActivityNewVodBinding((RelativeLayout) rootView, ivBack, layoutPlayer, layoutTop,
          playBtn, videoPlayerItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
