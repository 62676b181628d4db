/*
 * Binds a category child cell, a LinearLayout root with an image and a label, exposed as childImg
 * and childTv. Both inflate overloads end in bind, which resolves the image first and then the
 * label, and throws naming whichever ID was absent first.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemCategoryChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childImg;

  @NonNull
  public final TextView childTv;

  private ItemCategoryChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childImg, @NonNull TextView childTv) {
    this.rootView = rootView;
    this.childImg = childImg;
    this.childTv = childTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately and only when
    // requested.
    View root = inflater.inflate(R.layout.item_category_child_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both child IDs come from the same package's R class, which is a different one from the
      // class that holds the layout.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.child_img;
      ImageView childImg = ViewBindings.findChildViewById(rootView, id);
      if (childImg == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.child_tv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires a LinearLayout root.
      return new ItemCategoryChildViewBinding((LinearLayout) rootView, childImg, childTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
