/*
 * Binds the item_mine_user_course_empty layout, whose FrameLayout root has no bound children, so
 * bind only checks for null and casts, and the binding exposes nothing beyond getRoot.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.rx.R;

public final class ItemMineUserCourseEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMineUserCourseEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_mine_user_course_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserCourseEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ItemMineUserCourseEmptyBinding((FrameLayout) rootView);
  }
}
