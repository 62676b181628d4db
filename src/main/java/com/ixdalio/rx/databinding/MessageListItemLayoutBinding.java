/*
 * Binds the message_list_item_layout layout, a ConstraintLayout root with three TextViews for
 * content, time and title. bind looks them up in that order, leaves the block at the first one
 * missing and throws a NullPointerException naming it. When all three exist, it returns a binding
 * holding them and the root. inflate(inflater) is the parentless shortcut for the three-argument
 * form.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class MessageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageListItemContentTv;

  @NonNull
  public final TextView messageListItemTimeTv;

  @NonNull
  public final TextView messageListItemTitleTv;

  private MessageListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageListItemContentTv, @NonNull TextView messageListItemTimeTv,
      @NonNull TextView messageListItemTitleTv) {
    this.rootView = rootView;
    this.messageListItemContentTv = messageListItemContentTv;
    this.messageListItemTimeTv = messageListItemTimeTv;
    this.messageListItemTitleTv = messageListItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView messageListItemContentTv = ViewBindings.findChildViewById(rootView,
          R.id.message_list_item_content_tv);
      // Content is checked first, so its absence is reported ahead of any other missing view.
      if (messageListItemContentTv == null) {
        id = R.id.message_list_item_content_tv;
        break missingId;
      }
      TextView messageListItemTimeTv = ViewBindings.findChildViewById(rootView,
          R.id.message_list_item_time_tv);
      // The result is assigned to a TextView, so a view of another type with this id throws
      // ClassCastException, not the missing-view error.
      if (messageListItemTimeTv == null) {
        id = R.id.message_list_item_time_tv;
        break missingId;
      }
      TextView messageListItemTitleTv = ViewBindings.findChildViewById(rootView,
          R.id.message_list_item_title_tv);
      if (messageListItemTitleTv == null) {
        id = R.id.message_list_item_title_tv;
        break missingId;
      }
      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new MessageListItemLayoutBinding((ConstraintLayout) rootView,
          messageListItemContentTv, messageListItemTimeTv, messageListItemTitleTv);
    }
    // This point is reached only through a break, so id holds the failed lookup's value. For
    // example, a missing time view gives a name ending in id/message_list_item_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
