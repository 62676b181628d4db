/*
 * Binds the upload_video_dialog layout, a progress bar and an AppCompat progress label under a
 * RelativeLayout root. inflate builds the tree, and bind finds both children by id, producing a
 * binding only when both exist.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class UploadVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final AppCompatTextView uploadProgressTextView;

  private UploadVideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar uploadProgressBar, @NonNull AppCompatTextView uploadProgressTextView) {
    this.rootView = rootView;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadProgressTextView = uploadProgressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. addView attaches the root, and it throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.upload_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadVideoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The bar is looked up first, so if both views are absent the reported id is
      // uploadProgressBar.
      id = R.id.uploadProgressBar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadProgressTextView;
      // findChildViewById returns the view cast to the declared type, so the label must be an
      // AppCompatTextView or a subclass in the layout. Otherwise the assignment throws
      // ClassCastException.
      AppCompatTextView uploadProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressTextView == null) {
        break missingId;
      }

      return new UploadVideoDialogBinding((RelativeLayout) rootView, uploadProgressBar,
          uploadProgressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
