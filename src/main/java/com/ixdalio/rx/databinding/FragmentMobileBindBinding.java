/*
 * Binds fragment_mobile_bind, a RelativeLayout root with thirteen children, to typed fields. The
 * children are three EditText fields, a button, three text views, two images, two LinearLayout
 * containers, a plain View and an included layout. Both inflate methods end in bind, which looks
 * up every child by id in a fixed order and stops at the first missing one. The progressbar view
 * is not stored itself: it is handed to LoadingBinding.bind, and the resulting nested binding is
 * kept, so its inner views are reached through that object.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentMobileBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bindMobile;

  @NonNull
  public final TextView getSnsCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText imageCode;

  @NonNull
  public final LinearLayout imageCodeLayout;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditText phoneNum;

  /**
   * Holds the nested binding that LoadingBinding.bind makes from the view found under the
   * progressbar id, not that view itself.
   */
  @NonNull
  public final LoadingBinding progressbar;

  @NonNull
  public final TextView quit;

  @NonNull
  public final ImageView refreshImageCode;

  @NonNull
  public final EditText snsCode;

  @NonNull
  public final TextView thankTip;

  /**
   * The parameters come in the same order as the fields, and bind passes them by position.
   * Reordering either side would silently swap same-typed views, such as the three EditTexts.
   */
  private FragmentMobileBindBinding(@NonNull RelativeLayout rootView, @NonNull Button bindMobile,
      @NonNull TextView getSnsCode, @NonNull ImageView image, @NonNull EditText imageCode,
      @NonNull LinearLayout imageCodeLayout, @NonNull LinearLayout layoutForm, @NonNull View line,
      @NonNull EditText phoneNum, @NonNull LoadingBinding progressbar, @NonNull TextView quit,
      @NonNull ImageView refreshImageCode, @NonNull EditText snsCode, @NonNull TextView thankTip) {
    this.rootView = rootView;
    this.bindMobile = bindMobile;
    this.getSnsCode = getSnsCode;
    this.image = image;
    this.imageCode = imageCode;
    this.imageCodeLayout = imageCodeLayout;
    this.layoutForm = layoutForm;
    this.line = line;
    this.phoneNum = phoneNum;
    this.progressbar = progressbar;
    this.quit = quit;
    this.refreshImageCode = refreshImageCode;
    this.snsCode = snsCode;
    this.thankTip = thankTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bind_mobile;
      // The variable's type fixes the result type, so a view of another class under bind_mobile
      // fails here with a ClassCastException.
      Button bindMobile = ViewBindings.findChildViewById(rootView, id);
      if (bindMobile == null) {
        break missingId;
      }

      id = R.id.get_sns_code;
      TextView getSnsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSnsCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_code;
      EditText imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_code_layout;
      LinearLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The included view is fetched as a plain View because only LoadingBinding.bind needs it.
      // Its null check still runs first, so the nested bind never receives null.
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      // The nested layout is bound mid-sequence, before quit and the later views are checked. Any
      // failure inside LoadingBinding.bind therefore surfaces ahead of a missing quit.
      LoadingBinding binding_progressbar = LoadingBinding.bind(progressbar);

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.refresh_image_code;
      ImageView refreshImageCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageCode == null) {
        break missingId;
      }

      id = R.id.sns_code;
      EditText snsCode = ViewBindings.findChildViewById(rootView, id);
      if (snsCode == null) {
        break missingId;
      }

      id = R.id.thank_tip;
      TextView thankTip = ViewBindings.findChildViewById(rootView, id);
      if (thankTip == null) {
        break missingId;
      }

      return new FragmentMobileBindBinding((RelativeLayout) rootView, bindMobile, getSnsCode, image,
          imageCode, imageCodeLayout, layoutForm, line, phoneNum, binding_progressbar, quit,
          refreshImageCode, snsCode, thankTip);
    }
    // Reached only through a break, with id set to the first absent child in the lookup order,
    // such as R.id.quit when quit is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
