/*
 * Binds a comment list item: a photo, a name, a time, content text and a delete container, all
 * under a LinearLayout root. bind looks up each child in field order and either returns a binding
 * with every field set or throws, naming the first absent id. topLl is the root itself, so it
 * needs no lookup.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.RoundImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView userName;

  /**
   * Typed as RoundImageView, so the child with the user_photo id must be that class or a subclass.
   * A different view type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundImageView userPhoto;

  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout deleteLl, @NonNull TextView time, @NonNull LinearLayout topLl,
      @NonNull TextView userName, @NonNull RoundImageView userPhoto) {
    this.rootView = rootView;
    this.content = content;
    this.deleteLl = deleteLl;
    this.time = time;
    this.topLl = topLl;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item's own root. parent, when given, only
    // supplies layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // The lookup order is content, deleteLl, time, userName, userPhoto. If time is absent, content
    // and deleteLl are found first and the error names time's resource.
    missingId: {
      id = com.leaf.library.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // topLl aliases rootView, so it sits between lookups without changing which id a later
      // failure reports.
      LinearLayout topLl = (LinearLayout) rootView;

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_photo;
      RoundImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new CommentItemBinding((LinearLayout) rootView, content, deleteLl, time, topLl,
          userName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
