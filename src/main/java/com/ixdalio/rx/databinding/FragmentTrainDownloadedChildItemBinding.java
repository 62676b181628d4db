/*
 * Binds the fragment_train_downloaded_child_item layout, whose RelativeLayout root holds an
 * ImageButton and a TextView. inflate inflates without attaching, adds the root to the parent only
 * when asked, and hands the root to bind. bind finds both children by id, the ImageButton first,
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentTrainDownloadedChildItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton downloadedChildDeleteIb;

  @NonNull
  public final TextView downloadedChildTv;

  private FragmentTrainDownloadedChildItemBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTrainDownloadedChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDownloadedChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The parent, if any, only
    // supplies layout params until addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_downloaded_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDownloadedChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent child. If both are absent, the message names
    // downloaded_child_delete_ib, because the TextView lookup is never reached.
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentTrainDownloadedChildItemBinding((RelativeLayout) rootView,
          downloadedChildDeleteIb, downloadedChildTv);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
