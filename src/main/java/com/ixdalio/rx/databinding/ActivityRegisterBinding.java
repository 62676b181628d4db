/*
 * Wraps the inflated registration-form layout in an object whose final fields point at its sixteen
 * named child views, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * looks up every child by id, stops at the first one it cannot find, and calls the private
 * constructor only when all lookups succeed. The progressbar child is not kept as a raw view but
 * wrapped in its own LoadingBinding, and the ids are read from several R classes, each named at
 * its lookup.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView getSnsCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText imageCode;

  @NonNull
  public final LinearLayout imageCodeLayout;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final View line;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView procotolText1;

  /**
   * Holds the binding of the included loading layout rather than a View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LoadingBinding progressbar;

  @NonNull
  public final ImageView refreshImageCode;

  @NonNull
  public final TextView register;

  @NonNull
  public final AppCompatSpinner registerSpinner;

  @NonNull
  public final EditText snsCode;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; each field
   * therefore refers to a real view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView getSnsCode, @NonNull ImageView image, @NonNull EditText imageCode,
      @NonNull LinearLayout imageCodeLayout, @NonNull LinearLayout layoutForm, @NonNull View line,
      @NonNull EditText nickName, @NonNull EditText password, @NonNull EditText phoneNum,
      @NonNull TextView procotolText1, @NonNull LoadingBinding progressbar,
      @NonNull ImageView refreshImageCode, @NonNull TextView register,
      @NonNull AppCompatSpinner registerSpinner, @NonNull EditText snsCode) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.getSnsCode = getSnsCode;
    this.image = image;
    this.imageCode = imageCode;
    this.imageCodeLayout = imageCodeLayout;
    this.layoutForm = layoutForm;
    this.line = line;
    this.nickName = nickName;
    this.password = password;
    this.phoneNum = phoneNum;
    this.procotolText1 = procotolText1;
    this.progressbar = progressbar;
    this.refreshImageCode = refreshImageCode;
    this.register = register;
    this.registerSpinner = registerSpinner;
    this.snsCode = snsCode;
  }

  /**
   * Returns the same view that was passed to bind, now typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attach on, LayoutInflater would return parent instead of
    // the layout's root, and bind needs the root. Passing parent still lets the inflater create
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so rootView itself needs none of these ids. The
   * lookups run in a fixed order, and that order decides which missing view is reported.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is written into id, and a null result breaks out of this block,
    // skipping the constructor. For example, if both nick_name and password are absent, the search
    // stops at nick_name, password is never tried, and the message below names nick_name.
    missingId: {
      id = com.leaf.library.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, com.leaf.library.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.get_sns_code;
      TextView getSnsCode = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.get_sns_code);
      if (getSnsCode == null) {
        break missingId;
      }

      id = com.leaf.library.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.leaf.library.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.image_code;
      EditText imageCode = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.image_code);
      if (imageCode == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.image_code_layout;
      LinearLayout imageCodeLayout = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.image_code_layout);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, R.id.layout_form);
      if (layoutForm == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.nick_name;
      EditText nickName = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.nick_name);
      if (nickName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.password);
      if (password == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.phone_num);
      if (phoneNum == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.procotol_text1;
      TextView procotolText1 = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.procotol_text1);
      if (procotolText1 == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.progressbar;
      // The included layout's root is found as a plain View; only after the null check is it
      // handed to LoadingBinding.bind to build the nested binding.
      View progressbar = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }
      LoadingBinding binding_progressbar = LoadingBinding.bind(progressbar);

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.refresh_image_code;
      ImageView refreshImageCode = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.refresh_image_code);
      if (refreshImageCode == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.register);
      if (register == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.registerSpinner;
      AppCompatSpinner registerSpinner = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.registerSpinner);
      if (registerSpinner == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sns_code;
      EditText snsCode = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.sns_code);
      if (snsCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, checkbox, getSnsCode, image,
          imageCode, imageCodeLayout, layoutForm, line, nickName, password, phoneNum,
          procotolText1, binding_progressbar, refreshImageCode, register, registerSpinner, snsCode);
    }
    // Turns the int id into its package:type/entry name so the message is readable; this throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
