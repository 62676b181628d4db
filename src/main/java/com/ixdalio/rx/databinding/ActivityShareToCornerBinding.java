/*
 * Gives typed access to the activity_share_to_corner layout: a RelativeLayout root plus six
 * children of list, layout, image, text and edit-text types. inflate creates the tree and forwards
 * the root to bind. bind looks up each child by id in field order, stopping at the first absent
 * one to throw with its resource name, and otherwise passes everything to the private constructor.
 * Because the fields are final and filled only there, any instance holds all six views.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityShareToCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView addAppealLv;

  @NonNull
  public final LinearLayout addAppealToolLl;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final ImageView shareImageIv;

  @NonNull
  public final TextView shareInfo;

  @NonNull
  public final EditText topicContent;

  private ActivityShareToCornerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView addAppealLv, @NonNull LinearLayout addAppealToolLl,
      @NonNull TextView shareContent, @NonNull ImageView shareImageIv, @NonNull TextView shareInfo,
      @NonNull EditText topicContent) {
    this.rootView = rootView;
    this.addAppealLv = addAppealLv;
    this.addAppealToolLl = addAppealToolLl;
    this.shareContent = shareContent;
    this.shareImageIv = shareImageIv;
    this.shareInfo = shareInfo;
    this.topicContent = topicContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching, if asked,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_to_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToCornerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so with several views absent the message names the earliest: if
    // share_image_iv and topic_content are both missing, it reports share_image_iv.
    missingId: {
      id = R.id.add_appeal_lv;
      ListView addAppealLv = ViewBindings.findChildViewById(rootView, id);
      if (addAppealLv == null) {
        break missingId;
      }

      id = R.id.add_appeal_tool_ll;
      LinearLayout addAppealToolLl = ViewBindings.findChildViewById(rootView, id);
      if (addAppealToolLl == null) {
        break missingId;
      }

      id = R.id.share_content;
      TextView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_image_iv;
      ImageView shareImageIv = ViewBindings.findChildViewById(rootView, id);
      if (shareImageIv == null) {
        break missingId;
      }

      id = R.id.share_info;
      TextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.topic_content;
      // The lookup is generic, so a view with this id but a type other than EditText passes the
      // null check and fails with ClassCastException on this assignment.
      EditText topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityShareToCornerBinding((RelativeLayout) rootView, addAppealLv,
          addAppealToolLl, shareContent, shareImageIv, shareInfo, topicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
