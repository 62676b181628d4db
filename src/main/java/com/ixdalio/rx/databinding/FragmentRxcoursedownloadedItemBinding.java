/*
 * Binds the views of the fragment_rxcoursedownloaded_item layout into one object whose public
 * final fields expose a LinearLayout root and six children: a nested LinearLayout, two TextViews,
 * an ImageButton and two ImageViews. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It then either builds the binding through the private constructor or
 * throws on the first id it cannot find, so a binding object always holds every child.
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

public final class FragmentRxcoursedownloadedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, because bind casts the inflated root to that class
   * before storing it.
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

  private FragmentRxcoursedownloadedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadLl, @NonNull TextView downloadedCountTv,
      @NonNull ImageButton downloadedDeleteIb, @NonNull ImageView downloadedIv,
      @NonNull ImageView downloadedRightIv, @NonNull TextView downloadedTitleTv) {
    this.rootView = rootView;
    this.downloadLl = downloadLl;
    this.downloadedCountTv = downloadedCountTv;
    this.downloadedDeleteIb = downloadedDeleteIb;
    this.downloadedIv = downloadedIv;
    this.downloadedRightIv = downloadedRightIv;
    this.downloadedTitleTv = downloadedTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRxcoursedownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxcoursedownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while the parent still shapes the root's layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rxcoursedownloaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRxcoursedownloadedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first child not
    // found. For example, if download_ll is found but downloaded_count_tv is not, the message
    // names downloaded_count_tv, and the later ids are never checked.
    missingId: {
      // This id comes from com.ixdalio.app.zyjnts.shaoxing.R while the rest come from this
      // package's R; the lookup only compares the integer value.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentRxcoursedownloadedItemBinding((LinearLayout) rootView, downloadLl,
          downloadedCountTv, downloadedDeleteIb, downloadedIv, downloadedRightIv,
          downloadedTitleTv);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
