/*
 * Looks up BaseActivity's title text, next button and share button in the window's view tree,
 * stores them in its fields and sends share button clicks to onBaseClick; unbind undoes both.
 */
package com.ixdalio.rx.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalio.rx.R;

/** Binds BaseActivity's title bar and routes the share button to onBaseClick. */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View shareView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole decor view, which holds activity_base and the subclass layout inflated
    // into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when a view is missing, so the screen must contain all three
    // ids.
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_ib, "field 'shareIb' and method 'onBaseClick'");
    target.shareIb = Utils.castView(view, R.id.share_ib, "field 'shareIb'", ImageButton.class);
    shareView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a fast
    // double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.nextButton = null;
    target.shareIb = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
