/*
 * Binds fragment_download, a RelativeLayout root with eight required children: a button, a delete
 * image button, an image, a linear layout, a progress bar and three text views. Callers inflate
 * through either inflate method or pass an existing root to bind. Bind fetches each child by id in
 * a fixed order and constructs the holder only once all eight are found. The first missing child
 * stops the search, so only its id appears in the thrown message even if several are absent.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageButton downloadDeleteIb;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final ProgressBar downloadProgressPb;

  @NonNull
  public final TextView downloadProgressTv;

  @NonNull
  public final TextView downloadTitleTv;

  @NonNull
  public final TextView downloadTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downloadButton, @NonNull ImageButton downloadDeleteIb,
      @NonNull ImageView downloadIv, @NonNull LinearLayout downloadLl,
      @NonNull ProgressBar downloadProgressPb, @NonNull TextView downloadProgressTv,
      @NonNull TextView downloadTitleTv, @NonNull TextView downloadTv) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadDeleteIb = downloadDeleteIb;
    this.downloadIv = downloadIv;
    this.downloadLl = downloadLl;
    this.downloadProgressPb = downloadProgressPb;
    this.downloadProgressTv = downloadProgressTv;
    this.downloadTitleTv = downloadTitleTv;
    this.downloadTv = downloadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root the binding was built from, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives the root that parent's
    // layout params. The root is then added separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order below. For example, with both download_iv and download_tv absent,
      // the download_iv check breaks first and only download_iv is reported.
      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_delete_ib;
      ImageButton downloadDeleteIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeleteIb == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_ll;
      LinearLayout downloadLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.download_progress_pb;
      ProgressBar downloadProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressPb == null) {
        break missingId;
      }

      id = R.id.download_progress_tv;
      TextView downloadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTv == null) {
        break missingId;
      }

      id = R.id.download_title_tv;
      TextView downloadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitleTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      return new FragmentDownloadBinding((RelativeLayout) rootView, downloadButton,
          downloadDeleteIb, downloadIv, downloadLl, downloadProgressPb, downloadProgressTv,
          downloadTitleTv, downloadTv);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
