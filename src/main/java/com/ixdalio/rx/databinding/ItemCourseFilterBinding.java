/*
 * Binds a course-filter item whose layout is a single CheckedTextView with no children. bind
 * performs no lookups and exposes the root both through getRoot and as itemName, so the two always
 * refer to the same view.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.rx.R;

public final class ItemCourseFilterBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView itemName;

  private ItemCourseFilterBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached just when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseFilterBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException carrying the message
    // rootView, before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast takes the place of a child lookup. Any root other than a CheckedTextView
    // throws ClassCastException here.
    CheckedTextView itemName = (CheckedTextView) rootView;

    return new ItemCourseFilterBinding((CheckedTextView) rootView, itemName);
  }
}
