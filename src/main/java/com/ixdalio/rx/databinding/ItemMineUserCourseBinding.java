/*
 * Binds the item_mine_user_course layout, a RelativeLayout root with an ImageView and two
 * TextViews for name and valid date. Either inflate overload creates the view and delegates to
 * bind. bind finds the three children in order and throws NullPointerException naming the first
 * missing one, so a returned binding always has every field set.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemMineUserCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValidDate;

  private ItemMineUserCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView itemValidDate) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemValidDate = itemValidDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned with the parent's layout params. A true
    // attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_mine_user_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserCourseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, which lets the error path name exactly the child that
    // failed.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // If item_valid_date is missing, the block exits with id still set to it, after the image
      // and name were already found.
      id = R.id.item_valid_date;
      TextView itemValidDate = ViewBindings.findChildViewById(rootView, id);
      if (itemValidDate == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new ItemMineUserCourseBinding((RelativeLayout) rootView, itemImage, itemName,
          itemValidDate);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
