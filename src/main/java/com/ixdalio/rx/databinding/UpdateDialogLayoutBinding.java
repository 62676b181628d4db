/*
 * Wraps the update_dialog_layout tree, a RelativeLayout root holding five text views, a
 * LinearLayout container, two plain views and two buttons, in one object with a final field per
 * view. inflate builds the tree from that layout and passes it to bind. bind looks up all ten
 * children by id in a fixed order and constructs the binding only when every one is found. Each
 * field is set once, so the binding stays tied to the one tree it was created for.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * lineView1 and updateLineView are typed only as View, so without a cast only generic View
   * methods are available on them.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateDialogForcedUpdateInfoTv;

  @NonNull
  public final TextView updateDialogVcTv;

  @NonNull
  public final TextView updateDialogViTv;

  @NonNull
  public final TextView updateDialogVnTv;

  @NonNull
  public final LinearLayout updateInfoLl;

  @NonNull
  public final View updateLineView;

  @NonNull
  public final Button updateNextButton;

  @NonNull
  public final TextView updateTitleTv;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null. The
   * parameter order must match the call in bind.
   */
  private UpdateDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View lineView1,
      @NonNull Button updateButton, @NonNull TextView updateDialogForcedUpdateInfoTv,
      @NonNull TextView updateDialogVcTv, @NonNull TextView updateDialogViTv,
      @NonNull TextView updateDialogVnTv, @NonNull LinearLayout updateInfoLl,
      @NonNull View updateLineView, @NonNull Button updateNextButton,
      @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.updateButton = updateButton;
    this.updateDialogForcedUpdateInfoTv = updateDialogForcedUpdateInfoTv;
    this.updateDialogVcTv = updateDialogVcTv;
    this.updateDialogViTv = updateDialogViTv;
    this.updateDialogVnTv = updateDialogVnTv;
    this.updateInfoLl = updateInfoLl;
    this.updateLineView = updateLineView;
    this.updateNextButton = updateNextButton;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment, if requested, is done by
    // addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first and leaves the block on a null result, so the failure path
      // below names the first missing view in this order. For example, if only update_next_button
      // is absent, the eight earlier lookups succeed and its id is reported.
      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_dialog_forced_update_info_tv;
      TextView updateDialogForcedUpdateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogForcedUpdateInfoTv == null) {
        break missingId;
      }

      id = R.id.update_dialog_vc_tv;
      TextView updateDialogVcTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogVcTv == null) {
        break missingId;
      }

      id = R.id.update_dialog_vi_tv;
      TextView updateDialogViTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogViTv == null) {
        break missingId;
      }

      id = R.id.update_dialog_vn_tv;
      TextView updateDialogVnTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogVnTv == null) {
        break missingId;
      }

      id = R.id.update_info_ll;
      LinearLayout updateInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLl == null) {
        break missingId;
      }

      id = R.id.update_line_view;
      View updateLineView = ViewBindings.findChildViewById(rootView, id);
      if (updateLineView == null) {
        break missingId;
      }

      id = R.id.update_next_button;
      Button updateNextButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNextButton == null) {
        break missingId;
      }

      id = R.id.update_title_tv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires a RelativeLayout root and
      // throws ClassCastException for any other root type.
      return new UpdateDialogLayoutBinding((RelativeLayout) rootView, lineView1, updateButton,
          updateDialogForcedUpdateInfoTv, updateDialogVcTv, updateDialogViTv, updateDialogVnTv,
          updateInfoLl, updateLineView, updateNextButton, updateTitleTv);
    }
    // The missing id becomes a full resource name. The failure is reported as a
    // NullPointerException instead of returning a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
