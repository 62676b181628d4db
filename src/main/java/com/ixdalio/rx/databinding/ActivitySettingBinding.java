/*
 * Wraps the activity_setting layout in an object holding its root RelativeLayout and fourteen
 * child views as final fields, so callers reach them without their own id lookups. Control runs
 * one way: either inflate overload builds the view tree and hands its root to bind. bind resolves
 * every child by id in a fixed order and only then calls the private constructor. An instance is
 * therefore never built with a missing view, because bind fails first with an exception naming the
 * absent id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cacheClearRl;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final RelativeLayout managerPwdRl;

  @NonNull
  public final RelativeLayout opinionRl;

  @NonNull
  public final RelativeLayout settingAboutRl;

  @NonNull
  public final RelativeLayout settingChangeFaceLayout;

  @NonNull
  public final RelativeLayout settingDownladRl;

  @NonNull
  public final Switch settingDownloadSwitch;

  @NonNull
  public final RelativeLayout settingExercise;

  @NonNull
  public final RelativeLayout settingExitRl;

  @NonNull
  public final RelativeLayout settingPlayer;

  @NonNull
  public final RelativeLayout settingPushRl;

  @NonNull
  public final Switch settingPushSwitch;

  /**
   * Private, so bind is the only way in; it stores the references as given and does no checks of
   * its own, relying on bind having already rejected nulls.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cacheClearRl, @NonNull TextView cacheSize, @NonNull TextView clearCache,
      @NonNull RelativeLayout managerPwdRl, @NonNull RelativeLayout opinionRl,
      @NonNull RelativeLayout settingAboutRl, @NonNull RelativeLayout settingChangeFaceLayout,
      @NonNull RelativeLayout settingDownladRl, @NonNull Switch settingDownloadSwitch,
      @NonNull RelativeLayout settingExercise, @NonNull RelativeLayout settingExitRl,
      @NonNull RelativeLayout settingPlayer, @NonNull RelativeLayout settingPushRl,
      @NonNull Switch settingPushSwitch) {
    this.rootView = rootView;
    this.cacheClearRl = cacheClearRl;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.managerPwdRl = managerPwdRl;
    this.opinionRl = opinionRl;
    this.settingAboutRl = settingAboutRl;
    this.settingChangeFaceLayout = settingChangeFaceLayout;
    this.settingDownladRl = settingDownladRl;
    this.settingDownloadSwitch = settingDownloadSwitch;
    this.settingExercise = settingExercise;
    this.settingExitRl = settingExitRl;
    this.settingPlayer = settingPlayer;
    this.settingPushRl = settingPushRl;
    this.settingPushSwitch = settingPushSwitch;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so attaching happens only under the caller's flag below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so at any break id names exactly the
    // view that was absent. Example: if cache_clear_rl and cache_size are found but clear_cache is
    // not, the block is left with id equal to R.id.clear_cache and the later lookups are skipped.
    missingId: {
      id = R.id.cache_clear_rl;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      RelativeLayout cacheClearRl = ViewBindings.findChildViewById(rootView, id);
      if (cacheClearRl == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.manager_pwd_rl;
      RelativeLayout managerPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (managerPwdRl == null) {
        break missingId;
      }

      id = R.id.opinion_rl;
      RelativeLayout opinionRl = ViewBindings.findChildViewById(rootView, id);
      if (opinionRl == null) {
        break missingId;
      }

      id = R.id.setting_about_rl;
      RelativeLayout settingAboutRl = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutRl == null) {
        break missingId;
      }

      id = R.id.settingChangeFaceLayout;
      RelativeLayout settingChangeFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeFaceLayout == null) {
        break missingId;
      }

      id = R.id.setting_downlad_rl;
      RelativeLayout settingDownladRl = ViewBindings.findChildViewById(rootView, id);
      if (settingDownladRl == null) {
        break missingId;
      }

      id = R.id.setting_download_switch;
      Switch settingDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingDownloadSwitch == null) {
        break missingId;
      }

      id = R.id.setting_exercise;
      RelativeLayout settingExercise = ViewBindings.findChildViewById(rootView, id);
      if (settingExercise == null) {
        break missingId;
      }

      id = R.id.setting_exit_rl;
      RelativeLayout settingExitRl = ViewBindings.findChildViewById(rootView, id);
      if (settingExitRl == null) {
        break missingId;
      }

      id = R.id.setting_player;
      RelativeLayout settingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (settingPlayer == null) {
        break missingId;
      }

      id = R.id.setting_push_rl;
      RelativeLayout settingPushRl = ViewBindings.findChildViewById(rootView, id);
      if (settingPushRl == null) {
        break missingId;
      }

      id = R.id.setting_push_switch;
      Switch settingPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingPushSwitch == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivitySettingBinding((RelativeLayout) rootView, cacheClearRl, cacheSize,
          clearCache, managerPwdRl, opinionRl, settingAboutRl, settingChangeFaceLayout,
          settingDownladRl, settingDownloadSwitch, settingExercise, settingExitRl, settingPlayer,
          settingPushRl, settingPushSwitch);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
