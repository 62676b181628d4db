/*
 * Binds ProcotolActivity's WebView field to the Procotol_webview view under a root view, failing
 * if that view is absent or of another type, and clears the field again on unbind.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;

public class ProcotolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProcotolActivity target;

  @UiThread
  public ProcotolActivity_ViewBinding(ProcotolActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcotolActivity_ViewBinding(ProcotolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ProcotolWebview = Utils.findRequiredViewAsType(source, R.id.Procotol_webview, "field 'ProcotolWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ProcotolActivity target = this.target;
    // Unbinding twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProcotolWebview = null;

    super.unbind();
  }
}
