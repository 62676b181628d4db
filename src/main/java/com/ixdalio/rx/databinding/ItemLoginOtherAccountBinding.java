/*
 * Binds the item_login_other_account layout, a LinearLayout root wrapping one RelativeLayout
 * child. inflate creates the view and delegates to bind, which resolves that child by id or throws
 * NullPointerException naming it.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemLoginOtherAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loginOtherAccount;

  private ItemLoginOtherAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loginOtherAccount) {
    this.rootView = rootView;
    this.loginOtherAccount = loginOtherAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the layout root with the parent's layout params.
    // When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login_other_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginOtherAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_other_account;
      // The child is typed as RelativeLayout, so a view with this id of another class throws
      // ClassCastException.
      RelativeLayout loginOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherAccount == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast, separate from the RelativeLayout
      // child above.
      return new ItemLoginOtherAccountBinding((LinearLayout) rootView, loginOtherAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
