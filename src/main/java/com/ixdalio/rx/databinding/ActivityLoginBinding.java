/*
 * Binds the activity_login layout, with its inputs, buttons, spinner and an included loading view,
 * to typed fields under a RelativeLayout root. inflate builds the view tree and passes its root to
 * bind, and bind can also be called directly on an existing root. bind looks up eleven required
 * children in a fixed order and stops at the first null. On success all twelve fields, root
 * included, are set through the private constructor. The id constants are drawn from several
 * generated R classes, and lookups compare only their int values with the ids present in the tree.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forgotPassButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final AppCompatSpinner loginSpinner;

  @NonNull
  public final EditText password;

  @NonNull
  public final LoadingBinding progressbarLogin;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final LinearLayout registerResetLayout;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final EditText userName;

  @NonNull
  public final Button visitor;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button forgotPassButton,
      @NonNull ImageView image, @NonNull LinearLayout loginForm,
      @NonNull AppCompatSpinner loginSpinner, @NonNull EditText password,
      @NonNull LoadingBinding progressbarLogin, @NonNull Button registerButton,
      @NonNull LinearLayout registerResetLayout, @NonNull Button signInButton,
      @NonNull EditText userName, @NonNull Button visitor) {
    this.rootView = rootView;
    this.forgotPassButton = forgotPassButton;
    this.image = image;
    this.loginForm = loginForm;
    this.loginSpinner = loginSpinner;
    this.password = password;
    this.progressbarLogin = progressbarLogin;
    this.registerButton = registerButton;
    this.registerResetLayout = registerResetLayout;
    this.signInButton = signInButton;
    this.userName = userName;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens through addView when requested, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order matters for the error message. If both password and visitor are absent, password is
      // checked first, so it is the one named.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.forgotPassButton;
      Button forgotPassButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassButton == null) {
        break missingId;
      }

      // This constant comes from a library's R class rather than the app's, and it is matched by
      // int value like the others.
      id = com.leaf.library.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.loginSpinner;
      AppCompatSpinner loginSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginSpinner == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.progressbar_login;
      // The loading child is located as a plain View because it is the root of an included layout.
      View progressbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLogin == null) {
        break missingId;
      }
      // It is wrapped in LoadingBinding, so the progressbarLogin field exposes that binding
      // instead of the View found above.
      LoadingBinding binding_progressbarLogin = LoadingBinding.bind(progressbarLogin);

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // This id is taken from the app's own R class while its neighbours come from another; only
      // the int value must match the inflated view.
      id = R.id.registerResetLayout;
      LinearLayout registerResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerResetLayout == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.visitor;
      Button visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's top view to be of that type, or
      // ClassCastException is thrown.
      return new ActivityLoginBinding((RelativeLayout) rootView, forgotPassButton, image, loginForm,
          loginSpinner, password, binding_progressbarLogin, registerButton, registerResetLayout,
          signInButton, userName, visitor);
    }
    // Runs only after a break, with id left at the constant whose lookup returned null, and turns
    // it into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
