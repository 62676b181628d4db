/*
 * Binds the fragment_tao_course_catalog layout to a LinearLayout root and one RecyclerEmptyView
 * child. Both inflate overloads go through bind, which finds the child by id and throws a
 * NullPointerException naming the id when it is absent.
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

public final class FragmentTaoCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView recyclerView;

  private FragmentTaoCourseCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaoCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and the optional addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tao_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoCourseCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is read from com.ixdalio.mediakit.R, so the child in this layout must carry that
      // same integer for the lookup to succeed.
      id = com.ixdalio.mediakit.R.id.recycler_view;
      RecyclerEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentTaoCourseCatalogBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
