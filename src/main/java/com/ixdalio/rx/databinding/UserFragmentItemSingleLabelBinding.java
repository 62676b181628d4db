/*
 * Maps the user_fragment_item_single_label layout, a ConstraintLayout root holding one TextView,
 * to a binding object. inflate builds the tree from that layout, and bind finds the text by id,
 * throwing with its resource name when it is absent.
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

public final class UserFragmentItemSingleLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private UserFragmentItemSingleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentItemSingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentItemSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.user_fragment_item_single_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentItemSingleLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new UserFragmentItemSingleLabelBinding((ConstraintLayout) rootView, tv);
    }
    // Reached only when no tv view was found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
