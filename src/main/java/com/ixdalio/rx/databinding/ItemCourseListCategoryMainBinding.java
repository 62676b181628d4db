/*
 * Binds the item_course_list_category_main layout, whose root is a RelativeLayout holding one
 * CheckedTextView under item_name. Either inflate overload creates the view and passes it to bind,
 * which finds the child or throws naming the missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemCourseListCategoryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView itemName;

  private ItemCourseListCategoryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so the layout root comes back, and
    // attachment to a non-null parent is done explicitly below.
    View root = inflater.inflate(R.layout.item_course_list_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListCategoryMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      // The found view is assigned to a CheckedTextView, so a view with this id of another type
      // fails with ClassCastException instead of binding.
      CheckedTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemCourseListCategoryMainBinding((RelativeLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
