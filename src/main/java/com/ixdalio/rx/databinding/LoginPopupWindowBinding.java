/*
 * Gives typed access to the login_popup_window layout, whose RelativeLayout root holds a
 * LinearLayout, a Button and two TextViews. bind looks them up in a fixed order (actionList,
 * closeBtn, needLogin, needRegister) and stops at the first one not found, throwing with that id's
 * name. It builds the binding only when all four are present, and the binding's fields are final.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class LoginPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView needLogin;

  @NonNull
  public final TextView needRegister;

  private LoginPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionList, @NonNull Button closeBtn, @NonNull TextView needLogin,
      @NonNull TextView needRegister) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.closeBtn = closeBtn;
    this.needLogin = needLogin;
    this.needRegister = needRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the addView below attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_list uses com.ixdalio.rx.R, while the other three ids use
      // com.ixdalio.app.zyjnts.shaoxing.R. Each must match the id inside the layout.
      LinearLayout actionList = ViewBindings.findChildViewById(rootView, R.id.action_list);
      // This is the first check, so a missing actionList is reported even if later views are
      // missing too.
      if (actionList == null) {
        id = R.id.action_list;
        break missingId;
      }
      Button closeBtn = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.close_btn);
      // This check is reached only after actionList was found, and the same pattern repeats for
      // each following view.
      if (closeBtn == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.close_btn;
        break missingId;
      }
      TextView needLogin = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.need_login);
      if (needLogin == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.need_login;
        break missingId;
      }
      TextView needRegister = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.need_register);
      if (needRegister == null) {
        id = com.ixdalio.app.zyjnts.shaoxing.R.id.need_register;
        break missingId;
      }
      // The root cast comes after all lookups. A root of the wrong type that still contains the
      // four views fails here with ClassCastException rather than with the missing-view error.
      return new LoginPopupWindowBinding((RelativeLayout) rootView, actionList, closeBtn, needLogin,
          needRegister);
    }
    // Whichever R class supplied the stored id, its name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
