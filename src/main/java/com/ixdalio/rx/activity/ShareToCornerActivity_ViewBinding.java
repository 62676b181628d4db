/*
 * Binds the four content views of a ShareToCornerActivity and routes clicks on next_button to its
 * no-argument onClick. The button is kept in a private field only so unbind can remove its
 * listener. unbind nulls the activity's fields, detaches the listener and then calls the base
 * class, and throws if it is called a second time.
 */
package com.ixdalio.rx.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity_ViewBinding;

public class ShareToCornerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareToCornerActivity target;

  private View view2131689702;

  public ShareToCornerActivity_ViewBinding(ShareToCornerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareToCornerActivity_ViewBinding(final ShareToCornerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws ButterKnife's error if the id is missing or the view has another type, so
    // a mismatch between layout and activity fails at bind time.
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", EditText.class);
    target.shareImageIv = Utils.findRequiredViewAsType(source, R.id.share_image_iv, "field 'shareImageIv'", ImageView.class);
    target.shareInfo = Utils.findRequiredViewAsType(source, R.id.share_info, "field 'shareInfo'", TextView.class);
    target.shareContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'shareContent'", TextView.class);
    // next_button gets no field of its own here; the activity reaches it through its nextButton
    // field.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onClick'");
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareToCornerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing anything makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.topicContent = null;
    target.shareImageIv = null;
    target.shareInfo = null;
    target.shareContent = null;

    // Detaching the listener drops its reference to the activity along with the stored view.
    view2131689702.setOnClickListener(null);
    view2131689702 = null;

    super.unbind();
  }
}
