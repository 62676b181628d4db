/*
 * Binds the home toolbar, a RelativeLayout root, exposing two image buttons, the message container
 * and two text views as final fields. inflate builds the view tree and passes it to bind. bind
 * resolves the five children in order, stops at the first one missing and throws with its resource
 * name. The root itself is held privately and returned by getRoot.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class HomeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton messageIb;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final ImageButton mineIb;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final TextView title;

  private HomeToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton messageIb, @NonNull RelativeLayout messageRl,
      @NonNull ImageButton mineIb, @NonNull TextView newMessageCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.messageIb = messageIb;
    this.messageRl = messageRl;
    this.mineIb = mineIb;
    this.newMessageCount = newMessageCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_toolbar_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a break leaves id pointing at the one that failed.
    missingId: {
      id = R.id.message_ib;
      ImageButton messageIb = ViewBindings.findChildViewById(rootView, id);
      if (messageIb == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.mine_ib;
      ImageButton mineIb = ViewBindings.findChildViewById(rootView, id);
      if (mineIb == null) {
        break missingId;
      }

      id = R.id.new_message_count;
      TextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      // This ID is read from the butterknife library's R class rather than the app's. The toolbar
      // layout must give its title view that ID for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new HomeToolbarLayoutBinding((RelativeLayout) rootView, messageIb, messageRl, mineIb,
          newMessageCount, title);
    }
    // For instance, a layout without new_message_count passes the first three lookups and then
    // fails, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
