/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its bottom image, list,
 * save button and toolbar. The inflate overloads create the views and pass the root to bind. bind
 * fetches the four children in order, stops at the first absent one and throws with that view's
 * resource name; otherwise it builds the binding from the found views.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityUserTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userTitleImageBottom;

  @NonNull
  public final RecyclerView userTitleList;

  @NonNull
  public final Button userTitleSave;

  @NonNull
  public final Toolbar userTitleToolbar;

  private ActivityUserTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userTitleImageBottom, @NonNull RecyclerView userTitleList,
      @NonNull Button userTitleSave, @NonNull Toolbar userTitleToolbar) {
    this.rootView = rootView;
    this.userTitleImageBottom = userTitleImageBottom;
    this.userTitleList = userTitleList;
    this.userTitleSave = userTitleSave;
    this.userTitleToolbar = userTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is left to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTitleBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.user_title_image_bottom;
      ImageView userTitleImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (userTitleImageBottom == null) {
        break missingId;
      }

      // From here on the IDs come from the com.ixdalio.app.zyjnts.shaoxing R class; only the first
      // lookup used the imported R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_title_list;
      RecyclerView userTitleList = ViewBindings.findChildViewById(rootView, id);
      if (userTitleList == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_title_save;
      Button userTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (userTitleSave == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_title_toolbar;
      // The result type is inferred from the variable, so a view under this ID that is not an
      // AndroidX Toolbar fails at this assignment with a ClassCastException.
      Toolbar userTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userTitleToolbar == null) {
        break missingId;
      }

      return new ActivityUserTitleBinding((ConstraintLayout) rootView, userTitleImageBottom,
          userTitleList, userTitleSave, userTitleToolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
