/*
 * Wraps the message-detail layout so callers reach its root scroll view and four child views
 * through typed final fields instead of looking them up by ID each time. Both inflate overloads
 * build the view tree and then hand it to bind, and bind can also be called on a view tree that
 * was inflated elsewhere. bind looks up each child in a fixed order and either builds the binding
 * from all of them or throws an exception naming the first ID it could not find.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView messageDetailContentTv;

  @NonNull
  public final TextView messageDetailTimeTv;

  @NonNull
  public final TextView messageDetailTitleTv;

  @NonNull
  public final View view2;

  private ActivityMessageDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView messageDetailContentTv, @NonNull TextView messageDetailTimeTv,
      @NonNull TextView messageDetailTitleTv, @NonNull View view2) {
    this.rootView = rootView;
    this.messageDetailContentTv = messageDetailContentTv;
    this.messageDetailTimeTv = messageDetailTimeTv;
    this.messageDetailTitleTv = messageDetailTitleTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything; the caller places binding.getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; the
    // inflater is told never to attach, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_detail_content_tv;
      TextView messageDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_detail_time_tv;
      TextView messageDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTimeTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_detail_title_tv;
      TextView messageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a NestedScrollView; any other root
      // type throws ClassCastException here.
      return new ActivityMessageDetailBinding((NestedScrollView) rootView, messageDetailContentTv,
          messageDetailTimeTv, messageDetailTitleTv, view2);
    }
    // id still holds the lookup that failed, because each step assigns it just before searching.
    // For example, if the time view is absent, the block is left after the second assignment and
    // the message names message_detail_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
