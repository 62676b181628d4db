/*
 * Binds fragment_rxcoursedownloaded_child_item, a RelativeLayout row with a delete image button
 * and a text view, to typed fields. The inflate methods create the row, optionally add it to
 * parent, and pass it to bind. Bind checks downloaded_child_delete_ib first and
 * downloaded_child_tv second, and builds the holder only if both exist.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentRxcoursedownloadedChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton downloadedChildDeleteIb;

  @NonNull
  public final TextView downloadedChildTv;

  private FragmentRxcoursedownloadedChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton downloadedChildDeleteIb, @NonNull TextView downloadedChildTv) {
    this.rootView = rootView;
    this.downloadedChildDeleteIb = downloadedChildDeleteIb;
    this.downloadedChildTv = downloadedChildTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRxcoursedownloadedChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no layout params from a container. Inflating with
    // the intended parent instead keeps those params without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxcoursedownloadedChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rxcoursedownloaded_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRxcoursedownloadedChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // If both views are absent, the message names only downloaded_child_delete_ib, because that
    // lookup runs first and breaks out before the second.
    missingId: {
      id = R.id.downloaded_child_delete_ib;
      ImageButton downloadedChildDeleteIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadedChildDeleteIb == null) {
        break missingId;
      }

      id = R.id.downloaded_child_tv;
      TextView downloadedChildTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedChildTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns; any other root class fails
      // here with a ClassCastException.
      return new FragmentRxcoursedownloadedChildItemBinding((RelativeLayout) rootView,
          downloadedChildDeleteIb, downloadedChildTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
