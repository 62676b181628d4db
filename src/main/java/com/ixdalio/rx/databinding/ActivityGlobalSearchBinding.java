/*
 * Binds the activity_global_search layout, a pinned-header list plus an included no-data layout,
 * to typed fields under a RelativeLayout root. inflate produces the tree and defers to bind, which
 * finds both required children in order and throws naming the first one absent. The included
 * no-data view is wrapped in its own binding before the outer object is constructed.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.PinnedHeaderListView;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinnedHeaderListView globalSearchPhlv;

  @NonNull
  public final NoSearchDataBinding noDataLayout;

  private ActivityGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull PinnedHeaderListView globalSearchPhlv, @NonNull NoSearchDataBinding noDataLayout) {
    this.rootView = rootView;
    this.globalSearchPhlv = globalSearchPhlv;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.global_search_phlv;
      PinnedHeaderListView globalSearchPhlv = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchPhlv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The raw included view is replaced by its own binding, so callers reach its inner views
      // through the noDataLayout field.
      NoSearchDataBinding binding_noDataLayout = NoSearchDataBinding.bind(noDataLayout);

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGlobalSearchBinding((RelativeLayout) rootView, globalSearchPhlv,
          binding_noDataLayout);
    }
    // id holds whichever lookup just failed; for example, if only no_data_layout is missing, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
