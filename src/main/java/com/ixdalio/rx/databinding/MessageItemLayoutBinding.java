/*
 * Gives typed access to the message_item_layout layout, a RelativeLayout root with an image, three
 * TextViews and a nested RelativeLayout. bind resolves the five children in order (content, image,
 * new count, inner layout, title), recording the id of the first one absent and throwing with its
 * name. On success the binding keeps the root and all five views, each set once in the private
 * constructor. Both inflate overloads defer to bind, so every instance passes the same checks.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageItemContentTv;

  @NonNull
  public final ImageView messageItemIv;

  @NonNull
  public final TextView messageItemNewCountTv;

  /**
   * This is a child RelativeLayout found by id, separate from the root.
   */
  @NonNull
  public final RelativeLayout messageItemRl;

  @NonNull
  public final TextView messageItemTitleTv;

  private MessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageItemContentTv, @NonNull ImageView messageItemIv,
      @NonNull TextView messageItemNewCountTv, @NonNull RelativeLayout messageItemRl,
      @NonNull TextView messageItemTitleTv) {
    this.rootView = rootView;
    this.messageItemContentTv = messageItemContentTv;
    this.messageItemIv = messageItemIv;
    this.messageItemNewCountTv = messageItemNewCountTv;
    this.messageItemRl = messageItemRl;
    this.messageItemTitleTv = messageItemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. The first null stops the block, so later views are never
      // searched.
      TextView messageItemContentTv = ViewBindings.findChildViewById(rootView,
          R.id.message_item_content_tv);
      if (messageItemContentTv == null) {
        id = R.id.message_item_content_tv;
        break missingId;
      }
      ImageView messageItemIv = ViewBindings.findChildViewById(rootView, R.id.message_item_iv);
      if (messageItemIv == null) {
        id = R.id.message_item_iv;
        break missingId;
      }
      TextView messageItemNewCountTv = ViewBindings.findChildViewById(rootView,
          R.id.message_item_new_count_tv);
      if (messageItemNewCountTv == null) {
        id = R.id.message_item_new_count_tv;
        break missingId;
      }
      // The result is assigned to a RelativeLayout, so a view of another type with this id throws
      // ClassCastException instead of taking the missing-view path.
      RelativeLayout messageItemRl = ViewBindings.findChildViewById(rootView, R.id.message_item_rl);
      if (messageItemRl == null) {
        id = R.id.message_item_rl;
        break missingId;
      }
      TextView messageItemTitleTv = ViewBindings.findChildViewById(rootView,
          R.id.message_item_title_tv);
      if (messageItemTitleTv == null) {
        id = R.id.message_item_title_tv;
        break missingId;
      }
      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new MessageItemLayoutBinding((RelativeLayout) rootView, messageItemContentTv,
          messageItemIv, messageItemNewCountTv, messageItemRl, messageItemTitleTv);
    }
    // For example, if the image and title are both absent, the image is found missing first and
    // the message names message_item_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
