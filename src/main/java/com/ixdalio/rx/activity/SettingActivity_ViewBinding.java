/*
 * Connects a SettingActivity to the views of its settings screen. Each required view is looked up
 * in the source view tree, stored in a typed field of the activity where one is declared, and
 * given a listener that forwards to the activity's onCheckedChanged or onClick. Every view that
 * receives a listener is also kept in a private field so that unbind can detach it. unbind may run
 * once: it clears the activity's fields, removes the listeners and then lets the base class
 * release its own bindings.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners attached in the constructor.
   */
  private View view2131690024;

  private View view2131690029;

  private View view2131690028;

  private View view2131690025;

  private View view2131690030;

  private View view2131690031;

  private View view2131690032;

  private View view2131690033;

  private View view2131690022;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the activity's window, so the lookups search every view
    // inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base class binds its own views first, and this class then binds the settings views.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is not in the tree, and the description
    // string is used in that error message.
    view = Utils.findRequiredView(source, R.id.setting_push_switch, "field 'settingPushSwitch' and method 'onCheckedChanged'");
    // castView throws if the view found is not a Switch, so a layout change to another widget type
    // fails here instead of at first use.
    target.settingPushSwitch = Utils.castView(view, R.id.setting_push_switch, "field 'settingPushSwitch'", Switch.class);
    view2131690024 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both switches share this handler, so the activity must tell them apart by the
        // CompoundButton it receives.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_download_switch, "field 'settingDownloadSwitch' and method 'onCheckedChanged'");
    target.settingDownloadSwitch = Utils.castView(view, R.id.setting_download_switch, "field 'settingDownloadSwitch'", Switch.class);
    view2131690029 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit_rl, "field 'settingExitRl' and method 'onClick'");
    target.settingExitRl = Utils.castView(view, R.id.setting_exit_rl, "field 'settingExitRl'", RelativeLayout.class);
    view2131690028 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's posted re-enable has run, and that flag is shared by all such listeners, so a quick
    // second tap on any of these rows is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so no private view field is kept for them and unbind only
    // nulls the activity fields.
    target.settingChangeFaceLayout = Utils.findRequiredViewAsType(source, R.id.settingChangeFaceLayout, "field 'settingChangeFaceLayout'", RelativeLayout.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    // The remaining rows bind a method but no field, and all of them call the same onClick, which
    // has to branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.manager_pwd_rl, "method 'onClick'");
    view2131690025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_rl, "method 'onClick'");
    view2131690030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_clear_rl, "method 'onClick'");
    view2131690031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_player, "method 'onClick'");
    view2131690032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exercise, "method 'onClick'");
    view2131690033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_rl, "method 'onClick'");
    view2131690022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of calling methods on listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released together with the window.
    target.settingPushSwitch = null;
    target.settingDownloadSwitch = null;
    target.settingExitRl = null;
    target.settingChangeFaceLayout = null;
    target.cacheSize = null;

    ((CompoundButton) view2131690024).setOnCheckedChangeListener(null);
    view2131690024 = null;
    ((CompoundButton) view2131690029).setOnCheckedChangeListener(null);
    view2131690029 = null;
    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity.
    view2131690028.setOnClickListener(null);
    view2131690028 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;
    view2131690030.setOnClickListener(null);
    view2131690030 = null;
    view2131690031.setOnClickListener(null);
    view2131690031 = null;
    view2131690032.setOnClickListener(null);
    view2131690032 = null;
    view2131690033.setOnClickListener(null);
    view2131690033 = null;
    view2131690022.setOnClickListener(null);
    view2131690022 = null;

    // The base class runs last, after everything this class set up has been released.
    super.unbind();
  }
}
