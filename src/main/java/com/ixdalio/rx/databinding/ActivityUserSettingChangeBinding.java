/*
 * Keeps direct references to the button and text field of one inflated layout whose root is a
 * RelativeLayout, so callers avoid repeated view lookups. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds each required child in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityUserSettingChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button userChangeBtn;

  @NonNull
  public final EditText userChangeEt;

  private ActivityUserSettingChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button userChangeBtn, @NonNull EditText userChangeEt) {
    this.rootView = rootView;
    this.userChangeBtn = userChangeBtn;
    this.userChangeEt = userChangeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attaching is done separately below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_setting_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingChangeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Both IDs in this method come from the com.ixdalio.app.zyjnts.shaoxing R class, while the
      // layout itself comes from the imported R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_change_btn;
      Button userChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (userChangeBtn == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_change_et;
      EditText userChangeEt = ViewBindings.findChildViewById(rootView, id);
      if (userChangeEt == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout fails at this cast with a ClassCastException, not
      // with the missing-view message.
      return new ActivityUserSettingChangeBinding((RelativeLayout) rootView, userChangeBtn,
          userChangeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
