/*
 * Connects MyTopicActivity's tab layout and pager fields to views found under a root view, and
 * routes next_button clicks to the activity's onClick through a listener that drops rapid repeated
 * taps. unbind undoes all of this and may be called only once per binding.
 */
package com.ixdalio.rx.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalio.questionbank.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MyTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTopicActivity target;

  private View view7f0902dc;

  @UiThread
  public MyTopicActivity_ViewBinding(MyTopicActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTopicActivity_ViewBinding(final MyTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.myPager = Utils.findRequiredViewAsType(source, com.ixdalio.rx.R.id.my_pager, "field 'myPager'", ViewPager.class);
    // The button is kept in a field only so that unbind can detach its click listener.
    view = Utils.findRequiredView(source, com.ixdalio.rx.R.id.next_button, "method 'onClick'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyTopicActivity target = this.target;
    // A second unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.myPager = null;

    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;

    super.unbind();
  }
}
