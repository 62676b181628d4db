/*
 * Binds the fragment_train_downloaded_item layout, a LinearLayout root with seven children: a
 * nested LinearLayout, three TextViews, an ImageButton and two ImageViews. Both inflate overloads
 * funnel into bind. bind searches for each child by id in field order and builds the binding
 * through the private constructor only when all seven are present; otherwise it throws naming the
 * first absent id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentTrainDownloadedItemBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot as a LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView downloadedCountTv;

  @NonNull
  public final ImageButton downloadedDeleteIb;

  @NonNull
  public final ImageView downloadedIv;

  @NonNull
  public final ImageView downloadedRightIv;

  @NonNull
  public final TextView downloadedTitleTv;

  @NonNull
  public final TextView downloadedTypeTv;

  private FragmentTrainDownloadedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadLl, @NonNull TextView downloadedCountTv,
      @NonNull ImageButton downloadedDeleteIb, @NonNull ImageView downloadedIv,
      @NonNull ImageView downloadedRightIv, @NonNull TextView downloadedTitleTv,
      @NonNull TextView downloadedTypeTv) {
    this.rootView = rootView;
    this.downloadLl = downloadLl;
    this.downloadedCountTv = downloadedCountTv;
    this.downloadedDeleteIb = downloadedDeleteIb;
    this.downloadedIv = downloadedIv;
    this.downloadedRightIv = downloadedRightIv;
    this.downloadedTitleTv = downloadedTitleTv;
    this.downloadedTypeTv = downloadedTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_train_downloaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDownloadedItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the first absent child. For
    // example, if the first six are found but downloaded_type_tv is not, the message names
    // downloaded_type_tv.
    missingId: {
      // download_ll's id is read from com.ixdalio.app.zyjnts.shaoxing.R, while the other six come
      // from this package's R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.download_ll;
      LinearLayout downloadLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.downloaded_count_tv;
      TextView downloadedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedCountTv == null) {
        break missingId;
      }

      id = R.id.downloaded_delete_ib;
      ImageButton downloadedDeleteIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadedDeleteIb == null) {
        break missingId;
      }

      id = R.id.downloaded_iv;
      ImageView downloadedIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIv == null) {
        break missingId;
      }

      id = R.id.downloaded_right_iv;
      ImageView downloadedRightIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedRightIv == null) {
        break missingId;
      }

      id = R.id.downloaded_title_tv;
      TextView downloadedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTitleTv == null) {
        break missingId;
      }

      id = R.id.downloaded_type_tv;
      TextView downloadedTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTrainDownloadedItemBinding((LinearLayout) rootView, downloadLl,
          downloadedCountTv, downloadedDeleteIb, downloadedIv, downloadedRightIv, downloadedTitleTv,
          downloadedTypeTv);
    }
    // Runs only after a break; the exception carries the resource name of the absent id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
