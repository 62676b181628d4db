/*
 * Binds fragment_my_dialog, a RelativeLayout root with two buttons and two text views, to an
 * immutable holder. Inflating goes through bind, which looks up dialog_cancel_im,
 * dialog_commit_button, dialog_commit_message and dialog_committag_im in that order. It throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentMyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a Button, so the view under dialog_cancel_im must be a Button or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Button dialogCancelIm;

  @NonNull
  public final Button dialogCommitButton;

  @NonNull
  public final TextView dialogCommitMessage;

  /**
   * Typed as TextView, so the view under dialog_committag_im must be a TextView or subclass; a
   * Button, which extends TextView, also satisfies it.
   */
  @NonNull
  public final TextView dialogCommittagIm;

  private FragmentMyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogCancelIm, @NonNull Button dialogCommitButton,
      @NonNull TextView dialogCommitMessage, @NonNull TextView dialogCommittagIm) {
    this.rootView = rootView;
    this.dialogCancelIm = dialogCancelIm;
    this.dialogCommitButton = dialogCommitButton;
    this.dialogCommitMessage = dialogCommitMessage;
    this.dialogCommittagIm = dialogCommittagIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand means the binding's root is always the
    // inflated layout, whether or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_cancel_im;
      Button dialogCancelIm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelIm == null) {
        break missingId;
      }

      id = R.id.dialog_commit_button;
      Button dialogCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommitButton == null) {
        break missingId;
      }

      id = R.id.dialog_commit_message;
      TextView dialogCommitMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommitMessage == null) {
        break missingId;
      }

      id = R.id.dialog_committag_im;
      TextView dialogCommittagIm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommittagIm == null) {
        break missingId;
      }

      // All four views were found non-null before this point, which keeps the NonNull promise on
      // each public field.
      return new FragmentMyDialogBinding((RelativeLayout) rootView, dialogCancelIm,
          dialogCommitButton, dialogCommitMessage, dialogCommittagIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
