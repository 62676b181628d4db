/*
 * Binds the menu_zan_layout layout, a ConstraintLayout root with a TextView and an ImageView
 * exposed as zanCount and zanIm. bind checks zanCount before zanIm and throws on the first one
 * absent; otherwise it wraps the three views in an immutable holder. The two inflate overloads
 * differ only in whether a parent is supplied and whether the root is added to it.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class MenuZanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final ImageView zanIm;

  private MenuZanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zanCount,
      @NonNull ImageView zanIm) {
    this.rootView = rootView;
    this.zanCount = zanCount;
    this.zanIm = zanIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuZanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuZanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional attach below is the only place
    // the parent is changed.
    View root = inflater.inflate(R.layout.menu_zan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuZanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here come from com.ixdalio.app.zyjnts.shaoxing.R. They must match the ids in the
      // com.ixdalio.rx.R layout.
      TextView zanCount = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.zan_count);
      // If zanCount is missing, zanIm is never looked up and the message names zan_count.
      if (zanCount == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.zan_count;
        break missingId;
      }
      ImageView zanIm = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.zan_im);
      // This check is reached only when zanCount exists, so it alone decides between success and a
      // zan_im error.
      if (zanIm == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.zan_im;
        break missingId;
      }
      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new MenuZanLayoutBinding((ConstraintLayout) rootView, zanCount, zanIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example one ending in
    // id/zan_im.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
