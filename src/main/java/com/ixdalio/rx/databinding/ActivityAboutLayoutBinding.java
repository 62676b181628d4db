/*
 * Binds the about-screen layout to typed fields. inflate builds the view tree from
 * activity_about_layout and hands it to bind. bind looks up each of twelve child views by id and
 * either returns a binding holding all of them or throws, naming the first id it did not find.
 * Callers use getRoot for the top RelativeLayout and the public fields for the children.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityAboutLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutBottomLayout;

  @NonNull
  public final LinearLayout aboutCenterLayout;

  @NonNull
  public final RelativeLayout aboutCheckUpdateLayout;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutPrivatePolicies;

  @NonNull
  public final ImageView aboutQrCode;

  @NonNull
  public final LinearLayout aboutQrCodeLayout;

  @NonNull
  public final TextView aboutServiceProtocol;

  @NonNull
  public final RelativeLayout aboutShareLayout;

  @NonNull
  public final LinearLayout aboutTopLayout;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutVersionNumber;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every view was
   * found, so no field is null.
   */
  private ActivityAboutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutBottomLayout, @NonNull LinearLayout aboutCenterLayout,
      @NonNull RelativeLayout aboutCheckUpdateLayout, @NonNull TextView aboutCopyright,
      @NonNull TextView aboutPrivatePolicies, @NonNull ImageView aboutQrCode,
      @NonNull LinearLayout aboutQrCodeLayout, @NonNull TextView aboutServiceProtocol,
      @NonNull RelativeLayout aboutShareLayout, @NonNull LinearLayout aboutTopLayout,
      @NonNull TextView aboutVersion, @NonNull TextView aboutVersionNumber) {
    this.rootView = rootView;
    this.aboutBottomLayout = aboutBottomLayout;
    this.aboutCenterLayout = aboutCenterLayout;
    this.aboutCheckUpdateLayout = aboutCheckUpdateLayout;
    this.aboutCopyright = aboutCopyright;
    this.aboutPrivatePolicies = aboutPrivatePolicies;
    this.aboutQrCode = aboutQrCode;
    this.aboutQrCodeLayout = aboutQrCodeLayout;
    this.aboutServiceProtocol = aboutServiceProtocol;
    this.aboutShareLayout = aboutShareLayout;
    this.aboutTopLayout = aboutTopLayout;
    this.aboutVersion = aboutVersion;
    this.aboutVersionNumber = aboutVersionNumber;
  }

  /**
   * Returns the RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   */
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; the parent, if
    // given, still shapes its layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking any of the twelve ids makes bind throw rather than return a partial binding.
   */
  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block is left early it still holds the id that
    // was not found.
    int id;
    // The labeled block works as an early exit: each break skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      id = R.id.aboutBottomLayout;
      LinearLayout aboutBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutBottomLayout == null) {
        break missingId;
      }

      id = R.id.aboutCenterLayout;
      LinearLayout aboutCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutCenterLayout == null) {
        break missingId;
      }

      id = R.id.aboutCheckUpdateLayout;
      RelativeLayout aboutCheckUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutCheckUpdateLayout == null) {
        break missingId;
      }

      id = R.id.aboutCopyright;
      TextView aboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.aboutPrivatePolicies;
      TextView aboutPrivatePolicies = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivatePolicies == null) {
        break missingId;
      }

      id = R.id.aboutQrCode;
      ImageView aboutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (aboutQrCode == null) {
        break missingId;
      }

      id = R.id.aboutQrCodeLayout;
      LinearLayout aboutQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.aboutServiceProtocol;
      TextView aboutServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (aboutServiceProtocol == null) {
        break missingId;
      }

      id = R.id.aboutShareLayout;
      RelativeLayout aboutShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutShareLayout == null) {
        break missingId;
      }

      id = R.id.aboutTopLayout;
      LinearLayout aboutTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTopLayout == null) {
        break missingId;
      }

      id = R.id.aboutVersion;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.aboutVersionNumber;
      TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root view passed in is a
      // RelativeLayout.
      return new ActivityAboutLayoutBinding((RelativeLayout) rootView, aboutBottomLayout,
          aboutCenterLayout, aboutCheckUpdateLayout, aboutCopyright, aboutPrivatePolicies,
          aboutQrCode, aboutQrCodeLayout, aboutServiceProtocol, aboutShareLayout, aboutTopLayout,
          aboutVersion, aboutVersionNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // aboutQrCode, for example, is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
