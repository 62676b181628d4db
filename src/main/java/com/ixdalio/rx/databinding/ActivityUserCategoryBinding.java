/*
 * Binds the activity_user_category layout, which has four looked-up views under a ConstraintLayout
 * root. inflate builds the tree from the layout, adds it to a parent only when asked, and returns
 * the result of bind. bind searches below the root for each id in order and throws on the first
 * one missing, naming it. The constructor runs only after all four are found, so no public field
 * is ever null.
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

public final class ActivityUserCategoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and returned by getRoot with that type,
   * so callers can use ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userCategoryImageBottom;

  @NonNull
  public final RecyclerView userCategoryList;

  @NonNull
  public final Button userCategorySave;

  @NonNull
  public final Toolbar userCategoryToolbar;

  private ActivityUserCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userCategoryImageBottom, @NonNull RecyclerView userCategoryList,
      @NonNull Button userCategorySave, @NonNull Toolbar userCategoryToolbar) {
    this.rootView = rootView;
    this.userCategoryImageBottom = userCategoryImageBottom;
    this.userCategoryList = userCategoryList;
    this.userCategorySave = userCategorySave;
    this.userCategoryToolbar = userCategoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the add is done by hand on the next line, so
    // inflation and binding take the same path whether or not the view is attached.
    View root = inflater.inflate(R.layout.activity_user_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The block holds the whole success path; any failed lookup jumps past the return straight to
    // the throw. For example, if user_category_list is found but user_category_save is not, id
    // ends as R.id.user_category_save, and the toolbar is never searched.
    missingId: {
      id = R.id.user_category_image_bottom;
      // The search covers only the root's descendants, and null means no view with this id exists
      // below the root.
      ImageView userCategoryImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (userCategoryImageBottom == null) {
        break missingId;
      }

      id = R.id.user_category_list;
      RecyclerView userCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (userCategoryList == null) {
        break missingId;
      }

      id = R.id.user_category_save;
      Button userCategorySave = ViewBindings.findChildViewById(rootView, id);
      if (userCategorySave == null) {
        break missingId;
      }

      id = R.id.user_category_toolbar;
      Toolbar userCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userCategoryToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, so a root of another type fails with
      // ClassCastException only once all four children have been found.
      return new ActivityUserCategoryBinding((ConstraintLayout) rootView, userCategoryImageBottom,
          userCategoryList, userCategorySave, userCategoryToolbar);
    }
    // The resource name gives the message the view's full package:id/name form instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
