/*
 * Binds an account-selection list row. Its RelativeLayout root contains a check-mark image, a
 * login-name text view and a rounded avatar view from this app's view package. bind resolves the
 * three children by ID in order, treats rlItem as the root itself, and throws naming the first ID
 * not found.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.RoundImageView;

public final class ItemAccountSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView loginName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RoundImageView userAvatar;

  private ItemAccountSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull TextView loginName, @NonNull RelativeLayout rlItem,
      @NonNull RoundImageView userAvatar) {
    this.rootView = rootView;
    this.checked = checked;
    this.loginName = loginName;
    this.rlItem = rlItem;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check mark's ID comes from the appcompat library's R class, so the layout must reuse
      // that ID for this lookup to succeed.
      id = androidx.appcompat.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.login_name;
      TextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      // rlItem is the root cast rather than a lookup, because findChildViewById does not match the
      // root. rlItem and getRoot() are therefore the same view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_avatar;
      // The view found must be a RoundImageView. The generic assignment casts it, so a plain
      // ImageView with this ID would throw ClassCastException.
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemAccountSelectBinding((RelativeLayout) rootView, checked, loginName, rlItem,
          userAvatar);
    }
    // If only user_avatar is absent, the first two lookups and the root cast succeed, and the
    // message names user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
