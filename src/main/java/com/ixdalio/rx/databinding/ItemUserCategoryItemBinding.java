/*
 * Binds the item_user_category_item layout, a LinearLayout root with one TextView for the item
 * name. inflate creates the view detached or attached as requested and hands it to bind. bind
 * looks up the TextView by id and throws NullPointerException with the id's resource name if it is
 * absent.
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

public final class ItemUserCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemUserCategoryItemName;

  private ItemUserCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemUserCategoryItemName) {
    this.rootView = rootView;
    this.itemUserCategoryItemName = itemUserCategoryItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the layout root is returned and bound, and when attachToParent
    // is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCategoryItemBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path below can name it after a break.
    int id;
    missingId: {
      // The id comes from the com.ixdalio.app.zyjnts.shaoxing R class while the layout comes from
      // com.ixdalio.rx.R. The lookup fails unless this int matches the inflated view's id.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.item_user_category_item_name;
      TextView itemUserCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCategoryItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ItemUserCategoryItemBinding((LinearLayout) rootView, itemUserCategoryItemName);
    }
    // The int id is resolved back to a package:type/entry name so the message shows which child
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
