/*
 * Binds the message-list layout, whose RelativeLayout root holds a single ListView exposed as a
 * field. inflate creates the tree and delegates to bind. bind returns a binding only when the list
 * is found, and otherwise throws an exception naming the missing ID.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView messageListLv;

  private ActivityMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView messageListLv) {
    this.rootView = rootView;
    this.messageListLv = messageListLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the view is never attached inside
    // inflate itself.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers pass a real
    // container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_list_lv;
      ListView messageListLv = ViewBindings.findChildViewById(rootView, id);
      if (messageListLv == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's top-level view type; otherwise a
      // ClassCastException is thrown.
      return new ActivityMessageListBinding((RelativeLayout) rootView, messageListLv);
    }
    // Reached only through the break, so id is always the list ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
