/*
 * Binds the module ListView of a ShareCornerActivity and clears it on unbind, on top of the base
 * class bindings.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;

public class ShareCornerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareCornerActivity target;

  public ShareCornerActivity_ViewBinding(ShareCornerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCornerActivity_ViewBinding(ShareCornerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with ButterKnife's error if the layout has no share_corner_lv or it is not a ListView.
    target.shareCornerLv = Utils.findRequiredViewAsType(source, R.id.share_corner_lv, "field 'shareCornerLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ShareCornerActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCornerLv = null;

    super.unbind();
  }
}
