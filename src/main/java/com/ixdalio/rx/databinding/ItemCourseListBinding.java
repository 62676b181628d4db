/*
 * Wraps the item_course_list layout, whose root is a LinearLayout holding one ImageView and five
 * TextViews. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind, and both routes end in bind. bind resolves each child by id before the
 * private constructor runs, so a binding exists only when all six children were found. Its fields
 * are final and never change afterwards.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseListIv;

  @NonNull
  public final TextView coursePlays;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView itemHours;

  @NonNull
  public final TextView itemOrgName;

  @NonNull
  public final TextView itemTeacher;

  private ItemCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseListIv,
      @NonNull TextView coursePlays, @NonNull TextView courseTitle, @NonNull TextView itemHours,
      @NonNull TextView itemOrgName, @NonNull TextView itemTeacher) {
    this.rootView = rootView;
    this.courseListIv = courseListIv;
    this.coursePlays = coursePlays;
    this.courseTitle = courseTitle;
    this.itemHours = itemHours;
    this.itemOrgName = itemOrgName;
    this.itemTeacher = itemTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachment stays
    // false here so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.course_list_iv;
      ImageView courseListIv = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the labeled block, which skips the remaining lookups and the
      // constructor.
      if (courseListIv == null) {
        break missingId;
      }

      id = R.id.course_plays;
      TextView coursePlays = ViewBindings.findChildViewById(rootView, id);
      if (coursePlays == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.item_hours;
      TextView itemHours = ViewBindings.findChildViewById(rootView, id);
      if (itemHours == null) {
        break missingId;
      }

      id = R.id.item_org_name;
      TextView itemOrgName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrgName == null) {
        break missingId;
      }

      id = R.id.item_teacher;
      TextView itemTeacher = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacher == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, and any other root type raises
      // ClassCastException here.
      return new ItemCourseListBinding((LinearLayout) rootView, courseListIv, coursePlays,
          courseTitle, itemHours, itemOrgName, itemTeacher);
    }
    // The failing id becomes a resource name of the form package:type/entry, so the exception says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
