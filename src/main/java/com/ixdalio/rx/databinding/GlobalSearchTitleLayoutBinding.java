/*
 * Binds the search title bar, a RelativeLayout root holding a cancel TextView and an EditText,
 * into one object with those two views as final fields. inflate creates the tree and delegates to
 * bind, which resolves both children by ID and throws if either is absent.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class GlobalSearchTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView globalSearchCancelTv;

  @NonNull
  public final EditText globalSearchEt;

  private GlobalSearchTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView globalSearchCancelTv, @NonNull EditText globalSearchEt) {
    this.rootView = rootView;
    this.globalSearchCancelTv = globalSearchCancelTv;
    this.globalSearchEt = globalSearchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. The optional addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.global_search_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cancel view is looked up first, so when both views are missing the exception names the
    // cancel ID.
    missingId: {
      id = R.id.global_search_cancel_tv;
      TextView globalSearchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchCancelTv == null) {
        break missingId;
      }

      id = R.id.global_search_et;
      EditText globalSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchEt == null) {
        break missingId;
      }

      return new GlobalSearchTitleLayoutBinding((RelativeLayout) rootView, globalSearchCancelTv,
          globalSearchEt);
    }
    // id still holds the ID of the lookup that returned null, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
