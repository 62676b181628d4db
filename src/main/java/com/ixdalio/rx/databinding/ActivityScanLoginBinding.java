/*
 * Binds the scan-login confirmation layout: a LinearLayout root with cancel and login buttons, a
 * close icon, a progress bar, a tip text, and a user avatar and nickname. Callers get an instance
 * either from inflate, which builds the tree and forwards its root to bind, or from bind on a view
 * already inflated. bind looks up the seven children in a fixed order and throws at the first one
 * that is missing, so a returned binding has every field set.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanCancelLogin;

  @NonNull
  public final ImageView scanClose;

  @NonNull
  public final ProgressBar scanLoading;

  @NonNull
  public final Button scanLogin;

  @NonNull
  public final TextView scanTip;

  @NonNull
  public final ImageView scanUserAvatar;

  @NonNull
  public final TextView scanUserNickName;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityScanLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button scanCancelLogin, @NonNull ImageView scanClose,
      @NonNull ProgressBar scanLoading, @NonNull Button scanLogin, @NonNull TextView scanTip,
      @NonNull ImageView scanUserAvatar, @NonNull TextView scanUserNickName) {
    this.rootView = rootView;
    this.scanCancelLogin = scanCancelLogin;
    this.scanClose = scanClose;
    this.scanLoading = scanLoading;
    this.scanLogin = scanLogin;
    this.scanTip = scanTip;
    this.scanUserAvatar = scanUserAvatar;
    this.scanUserNickName = scanUserNickName;
  }

  /**
   * Returns the view handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off here so bind gets the layout's root; with attach on, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; rootView itself is not searched.
   */
  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id. For example,
    // if scan_loading and scan_tip are both missing, the search stops at scan_loading, the third
    // lookup, and that name is reported; later ids are never tried.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_cancel_login;
      Button scanCancelLogin = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_cancel_login);
      if (scanCancelLogin == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_close;
      ImageView scanClose = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_close);
      if (scanClose == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_loading;
      ProgressBar scanLoading = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_loading);
      if (scanLoading == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_login;
      Button scanLogin = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_login);
      if (scanLogin == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_tip;
      TextView scanTip = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_tip);
      if (scanTip == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_user_avatar;
      ImageView scanUserAvatar = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_user_avatar);
      if (scanUserAvatar == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.scan_user_nick_name;
      TextView scanUserNickName = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.scan_user_nick_name);
      if (scanUserNickName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityScanLoginBinding((LinearLayout) rootView, scanCancelLogin, scanClose,
          scanLoading, scanLogin, scanTip, scanUserAvatar, scanUserNickName);
    }
    // Converts the failing int id into its resource name so the exception message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
