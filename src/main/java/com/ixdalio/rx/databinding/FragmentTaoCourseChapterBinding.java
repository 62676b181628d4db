/*
 * Binds the fragment_tao_course_chapter layout, holding its LinearLayout root and one
 * RecyclerEmptyView child. Each inflate overload ends in bind, which either finds that child by id
 * and builds the binding, or throws a NullPointerException naming the absent id.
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

public final class FragmentTaoCourseChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView recyclerView;

  private FragmentTaoCourseChapterBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTaoCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout root; attaching happens
    // only through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_tao_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoCourseChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from com.ixdalio.mediakit.R, the same id the catalog binding searches for, so both
      // layouts expect a child with this value.
      id = com.ixdalio.mediakit.R.id.recycler_view;
      RecyclerEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTaoCourseChapterBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
