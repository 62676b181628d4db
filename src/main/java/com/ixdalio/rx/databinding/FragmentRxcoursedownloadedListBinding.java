/*
 * Binds the fragment_rxcoursedownloaded_list layout, exposing its LinearLayout root and the
 * RecyclerEmptyView child with the id list. Both inflate overloads route through bind, which
 * either returns the binding or throws an exception naming the absent id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.RecyclerEmptyView;

public final class FragmentRxcoursedownloadedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView list;

  private FragmentRxcoursedownloadedListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRxcoursedownloadedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxcoursedownloadedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. addView attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rxcoursedownloaded_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRxcoursedownloadedListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break fires only when no view under the root carries the id list,
    // and the message then names that resource.
    missingId: {
      id = R.id.list;
      RecyclerEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentRxcoursedownloadedListBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
