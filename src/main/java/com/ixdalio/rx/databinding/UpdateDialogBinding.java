/*
 * Gives typed access to the views of the update_dialog layout: a message text, two buttons, a
 * progress bar and a progress label under a RelativeLayout root. Both inflate overloads build the
 * tree and hand it to bind, which finds each child by id and builds the binding only when all five
 * are present. bind also works on a tree inflated elsewhere.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCommitMessage;

  @NonNull
  public final Button updateDialogBackgroundBtn;

  @NonNull
  public final Button updateDialogInstallBtn;

  @NonNull
  public final ProgressBar updateDialogPb;

  @NonNull
  public final TextView updateDialogPbTv;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCommitMessage, @NonNull Button updateDialogBackgroundBtn,
      @NonNull Button updateDialogInstallBtn, @NonNull ProgressBar updateDialogPb,
      @NonNull TextView updateDialogPbTv) {
    this.rootView = rootView;
    this.dialogCommitMessage = dialogCommitMessage;
    this.updateDialogBackgroundBtn = updateDialogBackgroundBtn;
    this.updateDialogInstallBtn = updateDialogInstallBtn;
    this.updateDialogPb = updateDialogPb;
    this.updateDialogPbTv = updateDialogPbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens through addView below, and when attachToParent is true a null parent makes that call
    // throw.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found. When several views are absent, the first one in this order is reported.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.dialog_commit_message;
      TextView dialogCommitMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommitMessage == null) {
        break missingId;
      }

      id = R.id.update_dialog_background_btn;
      Button updateDialogBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.update_dialog_install_btn;
      Button updateDialogInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogInstallBtn == null) {
        break missingId;
      }

      id = R.id.update_dialog_pb;
      ProgressBar updateDialogPb = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogPb == null) {
        break missingId;
      }

      id = R.id.update_dialog_pb_tv;
      TextView updateDialogPbTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogPbTv == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new UpdateDialogBinding((RelativeLayout) rootView, dialogCommitMessage,
          updateDialogBackgroundBtn, updateDialogInstallBtn, updateDialogPb, updateDialogPbTv);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
