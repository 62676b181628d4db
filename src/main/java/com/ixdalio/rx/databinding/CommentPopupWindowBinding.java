/*
 * Binds a pop-up layout holding a close button, a comment text field and an inner RelativeLayout,
 * under a RelativeLayout root. The inflate overloads build the tree and pass it to bind, which
 * returns a binding only once all three children are found.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class CommentPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final EditText commentText;

  /**
   * A child container found by its own id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout popupMenu;

  private CommentPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull EditText commentText, @NonNull RelativeLayout popupMenu) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commentText = commentText;
    this.popupMenu = popupMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the returned view is the pop-up root. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupWindowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // A null from any lookup breaks out with id left at that view's id. For example, with
    // comment_text missing, closeBtn is found and the message names comment_text.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.comment_text;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.popup_menu;
      RelativeLayout popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      return new CommentPopupWindowBinding((RelativeLayout) rootView, closeBtn, commentText,
          popupMenu);
    }
    // Reached only through a break; it expands the integer id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
