/*
 * Holds typed references to the twenty child views of one inflated layout with a RelativeLayout
 * root: labels, row containers, a round header image and a progress bar. The inflate overloads
 * build the tree from the layout resource and hand its root to bind, which is the only creator of
 * instances. bind looks up all twenty IDs in a fixed order and stops at the first absent one,
 * throwing with its resource name. Otherwise it passes the views to the private constructor in
 * that same order.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.RoundImageView;

public final class ActivityUserinfoSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each label field is a TextView and each sub-service field a RelativeLayout, matching the types
   * requested in bind. Changing a widget's type in the layout without changing it here makes that
   * lookup fail with a ClassCastException.
   */
  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final TextView platformLeft;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final TextView signtitleLabel;

  @NonNull
  public final RelativeLayout subServiceAccount;

  @NonNull
  public final RelativeLayout subServiceMobile;

  @NonNull
  public final RelativeLayout subServiceNickname;

  @NonNull
  public final RelativeLayout subServicePlatform;

  @NonNull
  public final RelativeLayout subServiceSex;

  @NonNull
  public final RelativeLayout subServiceSigntitle;

  @NonNull
  public final TextView subServiceSigntitleLeft;

  @NonNull
  public final RelativeLayout subServiceUser;

  @NonNull
  public final RelativeLayout subServiceUsername;

  /**
   * RoundImageView is this project's own view class from com.ixdalio.rx.view, so the layout must
   * declare that class for this ID.
   */
  @NonNull
  public final RoundImageView userHeaderImage;

  @NonNull
  public final ProgressBar userHeaderPb;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Parameters follow the field order. Ten of them are TextViews and eight are RelativeLayouts
   * besides the root, so swapping two same-typed arguments here or in bind still compiles and
   * silently binds the wrong view.
   */
  private ActivityUserinfoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView mobileLabel,
      @NonNull TextView nicknameLabel, @NonNull TextView platformLabel,
      @NonNull TextView platformLeft, @NonNull TextView sexLabel, @NonNull TextView signtitleLabel,
      @NonNull RelativeLayout subServiceAccount, @NonNull RelativeLayout subServiceMobile,
      @NonNull RelativeLayout subServiceNickname, @NonNull RelativeLayout subServicePlatform,
      @NonNull RelativeLayout subServiceSex, @NonNull RelativeLayout subServiceSigntitle,
      @NonNull TextView subServiceSigntitleLeft, @NonNull RelativeLayout subServiceUser,
      @NonNull RelativeLayout subServiceUsername, @NonNull RoundImageView userHeaderImage,
      @NonNull ProgressBar userHeaderPb, @NonNull TextView userLabel,
      @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.mobileLabel = mobileLabel;
    this.nicknameLabel = nicknameLabel;
    this.platformLabel = platformLabel;
    this.platformLeft = platformLeft;
    this.sexLabel = sexLabel;
    this.signtitleLabel = signtitleLabel;
    this.subServiceAccount = subServiceAccount;
    this.subServiceMobile = subServiceMobile;
    this.subServiceNickname = subServiceNickname;
    this.subServicePlatform = subServicePlatform;
    this.subServiceSex = subServiceSex;
    this.subServiceSigntitle = subServiceSigntitle;
    this.subServiceSigntitleLeft = subServiceSigntitleLeft;
    this.subServiceUser = subServiceUser;
    this.subServiceUsername = subServiceUsername;
    this.userHeaderImage = userHeaderImage;
    this.userHeaderPb = userHeaderPb;
    this.userLabel = userLabel;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent, so the root gets no container layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters during inflation. Attaching happens
    // through addView below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_userinfo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoSettingBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it.
    // Falling through into that code is impossible because the block ends in a return.
    missingId: {
      // The IDs are drawn from two R classes. account_label, platform_left,
      // sub_service_signtitle_left, sub_service_username and user_label come from the imported R;
      // the other fifteen come from the com.ixdalio.app.zyjnts.shaoxing R.
      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.platform_label;
      TextView platformLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformLabel == null) {
        break missingId;
      }

      id = R.id.platform_left;
      TextView platformLeft = ViewBindings.findChildViewById(rootView, id);
      if (platformLeft == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sex_label;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.signtitle_label;
      TextView signtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (signtitleLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_account;
      RelativeLayout subServiceAccount = ViewBindings.findChildViewById(rootView, id);
      if (subServiceAccount == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_mobile;
      RelativeLayout subServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (subServiceMobile == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_nickname;
      RelativeLayout subServiceNickname = ViewBindings.findChildViewById(rootView, id);
      if (subServiceNickname == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_platform;
      RelativeLayout subServicePlatform = ViewBindings.findChildViewById(rootView, id);
      if (subServicePlatform == null) {
        break missingId;
      }

      // Worked case: if the layout has no sub_service_sex, this twelfth lookup returns null. The
      // break then skips the remaining eight lookups and the constructor call, and the exception
      // names sub_service_sex.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_sex;
      RelativeLayout subServiceSex = ViewBindings.findChildViewById(rootView, id);
      if (subServiceSex == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_signtitle;
      RelativeLayout subServiceSigntitle = ViewBindings.findChildViewById(rootView, id);
      if (subServiceSigntitle == null) {
        break missingId;
      }

      id = R.id.sub_service_signtitle_left;
      TextView subServiceSigntitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (subServiceSigntitleLeft == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.sub_service_user;
      RelativeLayout subServiceUser = ViewBindings.findChildViewById(rootView, id);
      if (subServiceUser == null) {
        break missingId;
      }

      id = R.id.sub_service_username;
      RelativeLayout subServiceUsername = ViewBindings.findChildViewById(rootView, id);
      if (subServiceUsername == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_header_image;
      // A view under this ID that is not a RoundImageView fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      RoundImageView userHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderImage == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.user_header_pb;
      ProgressBar userHeaderPb = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderPb == null) {
        break missingId;
      }

      id = R.id.user_label;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and the argument order here must mirror
      // the constructor's parameter list exactly.
      return new ActivityUserinfoSettingBinding((RelativeLayout) rootView, accountLabel,
          mobileLabel, nicknameLabel, platformLabel, platformLeft, sexLabel, signtitleLabel,
          subServiceAccount, subServiceMobile, subServiceNickname, subServicePlatform,
          subServiceSex, subServiceSigntitle, subServiceSigntitleLeft, subServiceUser,
          subServiceUsername, userHeaderImage, userHeaderPb, userLabel, usernameLabel);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // throws Resources.NotFoundException if that ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
