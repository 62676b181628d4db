/*
 * Gives typed access to the item_user_category_top layout, a LinearLayout root with one required
 * ImageView. inflate(inflater) delegates to the three-argument inflate with no parent, which
 * inflates the layout and hands the root to bind. bind performs the single lookup and either
 * returns a holder of the root and image or throws.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemUserCategoryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUserCategoryTopImage;

  private ItemUserCategoryTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemUserCategoryTopImage) {
    this.rootView = rootView;
    this.itemUserCategoryTopImage = itemUserCategoryTopImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_category_top, parent, false);
    // Attaching happens only here, after inflation, so a null parent combined with true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCategoryTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.ixdalio.app.zyjnts.shaoxing.R. It must equal the id used inside
      // the com.ixdalio.rx.R layout.
      ImageView itemUserCategoryTopImage = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.item_user_category_top_image);
      // A null result means no view with this id was found. The id is kept so the message below
      // can name it.
      if (itemUserCategoryTopImage == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.item_user_category_top_image;
        break missingId;
      }
      // This throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemUserCategoryTopBinding((LinearLayout) rootView, itemUserCategoryTopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a layout-specific exception type, so
    // callers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
