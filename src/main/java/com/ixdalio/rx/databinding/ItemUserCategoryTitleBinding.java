/*
 * Wraps the item_user_category_title layout, a FrameLayout root holding one required TextView, so
 * callers get that view as a typed field. Both inflate overloads end in bind, which looks up the
 * TextView and casts the root. bind then either builds the immutable holder or throws a
 * NullPointerException naming the missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemUserCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemUserCategoryTitleName;

  private ItemUserCategoryTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemUserCategoryTitleName) {
    this.rootView = rootView;
    this.itemUserCategoryTitleName = itemUserCategoryTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching happens separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup stores its id and breaks out to the shared error
    // path below, while a complete lookup returns from inside the block.
    missingId: {
      // The id comes from com.ixdalio.app.zyjnts.shaoxing.R, but the layout comes from
      // com.ixdalio.rx.R. The lookup succeeds only if both give the same int.
      TextView itemUserCategoryTitleName = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.item_user_category_title_name);
      if (itemUserCategoryTitleName == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.item_user_category_title_name;
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new ItemUserCategoryTitleBinding((FrameLayout) rootView, itemUserCategoryTitleName);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
