/*
 * Holds typed references to nine views of one inflated layout whose root is a LinearLayout: two
 * AppCompat buttons, three text fields, an image button, an image view, a constraint layout and a
 * spinner. The inflate overloads create the tree from the layout resource and give its root to
 * bind, the sole source of instances. bind fetches the nine children in field order and stops at
 * the first absent ID, throwing with its name; otherwise it builds the binding.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton getVerifyVerificationCodeButton;

  @NonNull
  public final AppCompatButton verifyNextButton;

  @NonNull
  public final EditText verifyPhone;

  @NonNull
  public final EditText verifyPictureCode;

  @NonNull
  public final AppCompatImageButton verifyPictureCodeButton;

  @NonNull
  public final AppCompatImageView verifyPictureCodeImageView;

  @NonNull
  public final ConstraintLayout verifyPictureCodeLayout;

  @NonNull
  public final AppCompatSpinner verifySpinner;

  @NonNull
  public final EditText verifyVerificationCode;

  /**
   * Three parameters are EditText and two are AppCompatButton, so swapping same-typed arguments
   * here or in bind compiles and silently binds the wrong widget. Keep both lists in field order.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton getVerifyVerificationCodeButton,
      @NonNull AppCompatButton verifyNextButton, @NonNull EditText verifyPhone,
      @NonNull EditText verifyPictureCode, @NonNull AppCompatImageButton verifyPictureCodeButton,
      @NonNull AppCompatImageView verifyPictureCodeImageView,
      @NonNull ConstraintLayout verifyPictureCodeLayout, @NonNull AppCompatSpinner verifySpinner,
      @NonNull EditText verifyVerificationCode) {
    this.rootView = rootView;
    this.getVerifyVerificationCodeButton = getVerifyVerificationCodeButton;
    this.verifyNextButton = verifyNextButton;
    this.verifyPhone = verifyPhone;
    this.verifyPictureCode = verifyPictureCode;
    this.verifyPictureCodeButton = verifyPictureCodeButton;
    this.verifyPictureCodeImageView = verifyPictureCodeImageView;
    this.verifyPictureCodeLayout = verifyPictureCodeLayout;
    this.verifySpinner = verifySpinner;
    this.verifyVerificationCode = verifyVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters during inflation. Attaching is done by
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Every ID in this method comes from the com.ixdalio.app.zyjnts.shaoxing R class, while the
      // layout resource above comes from the imported R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.getVerifyVerificationCodeButton;
      // The result type is inferred from the variable, so a view under this ID of another class
      // fails here with a ClassCastException rather than the missing-view message.
      AppCompatButton getVerifyVerificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyVerificationCodeButton == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyNextButton;
      AppCompatButton verifyNextButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyNextButton == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyPhone;
      EditText verifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhone == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyPictureCode;
      EditText verifyPictureCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPictureCode == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyPictureCodeButton;
      AppCompatImageButton verifyPictureCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPictureCodeButton == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyPictureCodeImageView;
      AppCompatImageView verifyPictureCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPictureCodeImageView == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyPictureCodeLayout;
      ConstraintLayout verifyPictureCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPictureCodeLayout == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifySpinner;
      // Worked case: if only verifySpinner is absent, the first seven lookups succeed and this
      // eighth returns null. verifyVerificationCode is then never searched, and the exception
      // names verifySpinner.
      AppCompatSpinner verifySpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifySpinner == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.verifyVerificationCode;
      EditText verifyVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyVerificationCode == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, so any other root type fails here with a
      // ClassCastException even after all nine views were found.
      return new ActivityVerifyBinding((LinearLayout) rootView, getVerifyVerificationCodeButton,
          verifyNextButton, verifyPhone, verifyPictureCode, verifyPictureCodeButton,
          verifyPictureCodeImageView, verifyPictureCodeLayout, verifySpinner, verifyVerificationCode);
    }
    // id still holds the ID whose lookup failed, which getResourceName expands into its full
    // package:type/name form. An ID unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
