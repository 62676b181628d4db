/*
 * Binds the base activity layout. Its FrameLayout root holds the app bar and toolbar, the base
 * content container, a loading view, an ad area with its RecyclerView and close button, and a
 * guide overlay. inflate builds activity_base, and bind resolves all nine child views in a fixed
 * order. bind throws with the name of the first missing id instead of returning a partial binding.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; each public field below is a view beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final ImageButton closeAds;

  @NonNull
  public final RecyclerView homeAds;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView mainGuideIv;

  @NonNull
  public final RelativeLayout mainGuideLl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and bind is the only caller, so every field holds a view that was actually found.
   */
  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout baseContent,
      @NonNull ImageButton closeAds, @NonNull RecyclerView homeAds, @NonNull LinearLayout loading,
      @NonNull ImageView mainGuideIv, @NonNull RelativeLayout mainGuideLl,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.appBar = appBar;
    this.baseContent = baseContent;
    this.closeAds = closeAds;
    this.homeAds = homeAds;
    this.loading = loading;
    this.mainGuideIv = mainGuideIv;
    this.mainGuideLl = mainGuideLl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ad_rl;
      RelativeLayout adRl = ViewBindings.findChildViewById(rootView, id);
      if (adRl == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_content;
      LinearLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.close_ads;
      ImageButton closeAds = ViewBindings.findChildViewById(rootView, id);
      if (closeAds == null) {
        break missingId;
      }

      id = R.id.home_ads;
      RecyclerView homeAds = ViewBindings.findChildViewById(rootView, id);
      if (homeAds == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_guide_iv;
      ImageView mainGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideIv == null) {
        break missingId;
      }

      id = R.id.main_guide_ll;
      RelativeLayout mainGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLl == null) {
        break missingId;
      }

      // This id is taken from com.ixdalio.rx.payment.R rather than this module's R, so the
      // toolbar is looked up by that class's id.
      id = com.ixdalio.rx.payment.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires rootView to be a
      // FrameLayout.
      return new ActivityBaseBinding((FrameLayout) rootView, adRl, appBar, baseContent, closeAds,
          homeAds, loading, mainGuideIv, mainGuideLl, toolbar);
    }
    // The id is resolved to its name through rootView's resources, including the toolbar id taken
    // from the payment module's R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
