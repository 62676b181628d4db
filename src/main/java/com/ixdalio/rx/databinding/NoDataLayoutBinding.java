/*
 * Binds the no_data_layout layout, a LinearLayout root with an ImageView and a TextView. bind
 * looks up the image and then the text, and throws with the first id that is missing. Otherwise it
 * returns a binding holding the root and both views.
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

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, R.id.no_data_iv);
      // The image is checked first, so if both views are missing, no_data_iv is the one named.
      if (noDataIv == null) {
        id = R.id.no_data_iv;
        break missingId;
      }
      TextView noDataTv = ViewBindings.findChildViewById(rootView, R.id.no_data_tv);
      if (noDataTv == null) {
        id = R.id.no_data_tv;
        break missingId;
      }
      // This throws ClassCastException when the root is not a LinearLayout.
      return new NoDataLayoutBinding((LinearLayout) rootView, noDataIv, noDataTv);
    }
    // getResourceName needs an id known to the root's Resources; otherwise it throws
    // Resources.NotFoundException instead of producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
