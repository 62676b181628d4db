/*
 * Holds typed references to five views of one inflated layout with a RelativeLayout root. The
 * inflate overloads build the view tree and hand its root to bind, the only place instances are
 * created. bind fetches each child in declaration order and either returns the binding or throws
 * for the first absent ID.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityUserSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editRegisterUName;

  @NonNull
  public final ImageButton nicknameClear;

  @NonNull
  public final TextView procotolText1;

  @NonNull
  public final LinearLayout thirdProcotolLayout;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityUserSureBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull EditText editRegisterUName, @NonNull ImageButton nicknameClear,
      @NonNull TextView procotolText1, @NonNull LinearLayout thirdProcotolLayout) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editRegisterUName = editRegisterUName;
    this.nicknameClear = nicknameClear;
    this.procotolText1 = procotolText1;
    this.thirdProcotolLayout = thirdProcotolLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps parent only as the source of layout parameters. The explicit
    // addView below does the attaching, so a null parent with attachToParent set to true fails
    // there.
    View root = inflater.inflate(R.layout.activity_user_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSureBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editRegisterUName;
      EditText editRegisterUName = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterUName == null) {
        break missingId;
      }

      // If the layout lacks nickname_clear but has the first two views, this third lookup breaks
      // out and the exception names nickname_clear. The last two IDs are then never searched.
      id = R.id.nickname_clear;
      ImageButton nicknameClear = ViewBindings.findChildViewById(rootView, id);
      if (nicknameClear == null) {
        break missingId;
      }

      // This one ID comes from the com.ixdalio.app.zyjnts.shaoxing R class, while the other four
      // lookups use the imported R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.procotol_text1;
      TextView procotolText1 = ViewBindings.findChildViewById(rootView, id);
      if (procotolText1 == null) {
        break missingId;
      }

      id = R.id.third_procotol_layout;
      LinearLayout thirdProcotolLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdProcotolLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type ends in a
      // ClassCastException instead of the missing-view message.
      return new ActivityUserSureBinding((RelativeLayout) rootView, buttonLogin, editRegisterUName,
          nicknameClear, procotolText1, thirdProcotolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
