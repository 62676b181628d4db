/*
 * Binds the password-change form: old, new and confirm text fields, a save button, a block
 * container and the RelativeLayout root. bind collects each child by id in field order and returns
 * a binding only when all are found. Otherwise it throws with the resource name of the first one
 * missing. The inflate overloads only create the view tree and hand it to bind.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ChangepasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText newpasswordEdit;

  @NonNull
  public final EditText oldpasswordEdit;

  @NonNull
  public final LinearLayout setpasswordBlock1;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout setpasswordContent;

  @NonNull
  public final Button setpasswordSaveBtn;

  @NonNull
  public final EditText setpasswordSurepasswordEdit;

  private ChangepasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText newpasswordEdit, @NonNull EditText oldpasswordEdit,
      @NonNull LinearLayout setpasswordBlock1, @NonNull RelativeLayout setpasswordContent,
      @NonNull Button setpasswordSaveBtn, @NonNull EditText setpasswordSurepasswordEdit) {
    this.rootView = rootView;
    this.newpasswordEdit = newpasswordEdit;
    this.oldpasswordEdit = oldpasswordEdit;
    this.setpasswordBlock1 = setpasswordBlock1;
    this.setpasswordContent = setpasswordContent;
    this.setpasswordSaveBtn = setpasswordSaveBtn;
    this.setpasswordSurepasswordEdit = setpasswordSurepasswordEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout root that bind expects; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // The labelled block lets any null lookup jump straight to the error path, with id still
    // holding the id that failed. For example, a missing oldpassword_edit stops the walk before
    // setpassword_block_1 is tried.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.newpassword_edit;
      EditText newpasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordEdit == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.oldpassword_edit;
      EditText oldpasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordEdit == null) {
        break missingId;
      }

      id = R.id.setpassword_block_1;
      LinearLayout setpasswordBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (setpasswordBlock1 == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it cannot trigger the missing-view path. The cast
      // throws ClassCastException if the root is of another type.
      RelativeLayout setpasswordContent = (RelativeLayout) rootView;

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.setpassword_save_btn;
      Button setpasswordSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (setpasswordSaveBtn == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.setpassword_surepassword_edit;
      EditText setpasswordSurepasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (setpasswordSurepasswordEdit == null) {
        break missingId;
      }

      return new ChangepasswordBinding((RelativeLayout) rootView, newpasswordEdit, oldpasswordEdit,
          setpasswordBlock1, setpasswordContent, setpasswordSaveBtn, setpasswordSurepasswordEdit);
    }
    // getResourceName turns the integer id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
