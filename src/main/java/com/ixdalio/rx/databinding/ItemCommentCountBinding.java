/*
 * Binds a comment-count row: a LinearLayout root holding one TextView, exposed as comments.
 * inflate creates the tree from item_comment_count, and bind resolves the text view, throwing with
 * its resource name if it is absent.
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

public final class ItemCommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  private ItemCommentCountBinding(@NonNull LinearLayout rootView, @NonNull TextView comments) {
    this.rootView = rootView;
    this.comments = comments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the only attach is the
    // conditional addView.
    View root = inflater.inflate(R.layout.item_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from a different R class than the layout, and the layout must contain a view
      // that carries it.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // Reached only when comments was found. The root must be a LinearLayout.
      return new ItemCommentCountBinding((LinearLayout) rootView, comments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
