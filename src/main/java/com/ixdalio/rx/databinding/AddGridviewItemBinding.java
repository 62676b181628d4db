/*
 * Binds one grid item layout with a delete button, an image, an add-picture button and a photo
 * container, all under a RelativeLayout root. The inflate overloads defer to bind, which looks up
 * each child by id. bind either returns a binding with all four fields set or throws, naming the
 * first child it could not find.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class AddGridviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addGridItemDelBtn;

  @NonNull
  public final ImageView addGridItemIv;

  @NonNull
  public final Button addPictureButton;

  @NonNull
  public final RelativeLayout itemPhotoLayout;

  private AddGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addGridItemDelBtn, @NonNull ImageView addGridItemIv,
      @NonNull Button addPictureButton, @NonNull RelativeLayout itemPhotoLayout) {
    this.rootView = rootView;
    this.addGridItemDelBtn = addGridItemDelBtn;
    this.addGridItemIv = addGridItemIv;
    this.addPictureButton = addPictureButton;
    this.itemPhotoLayout = itemPhotoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.add_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGridviewItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // Each lookup stores its id before searching, so on a miss id names that view. With
    // add_grid_item_iv absent, the delete button is found, the image lookup returns null, and the
    // message reports add_grid_item_iv.
    missingId: {
      id = R.id.add_grid_item_del_btn;
      ImageButton addGridItemDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGridItemDelBtn == null) {
        break missingId;
      }

      id = R.id.add_grid_item_iv;
      ImageView addGridItemIv = ViewBindings.findChildViewById(rootView, id);
      if (addGridItemIv == null) {
        break missingId;
      }

      id = R.id.add_picture_button;
      Button addPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.item_photo_layout;
      RelativeLayout itemPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new AddGridviewItemBinding((RelativeLayout) rootView, addGridItemDelBtn, addGridItemIv,
          addPictureButton, itemPhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
