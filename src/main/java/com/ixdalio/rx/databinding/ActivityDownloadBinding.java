/*
 * Binds the views of the activity_download layout to typed fields, so callers reach them without
 * repeated id lookups. inflate builds the view tree and passes its root to bind, and bind can also
 * be called alone on a root that was inflated elsewhere. bind checks the required child ids in a
 * fixed order. It either returns a binding with every field set or throws with the resource name
 * of the first id it could not find. The wifi_layout child is wrapped in its own binding type.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdalio.rx.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TabLayout downloadTabLayout;

  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final View view2;

  @NonNull
  public final RequestCommitProgressLayoutBinding wifiLayout;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIv,
      @NonNull TabLayout downloadTabLayout, @NonNull ViewPager myPager, @NonNull View view2,
      @NonNull RequestCommitProgressLayoutBinding wifiLayout) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.downloadTabLayout = downloadTabLayout;
    this.myPager = myPager;
    this.view2 = view2;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the value returned is the
    // layout's own top view rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.download_tab_layout;
      TabLayout downloadTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTabLayout == null) {
        break missingId;
      }

      id = R.id.my_pager;
      ViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      View wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the outer binding is built, so this
      // constructor receives a binding object rather than the raw View.
      RequestCommitProgressLayoutBinding binding_wifiLayout = RequestCommitProgressLayoutBinding.bind(wifiLayout);

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDownloadBinding((LinearLayout) rootView, adIv, downloadTabLayout, myPager,
          view2, binding_wifiLayout);
    }
    // Reached only through break, so id still holds the constant of the lookup that returned null.
    // For example, if my_pager is absent, id equals R.id.my_pager and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
