/*
 * Binds the course category layout, exposing two lists, an empty-data text, a toolbar and its
 * title as final fields. inflate loads the layout, optionally adds it to a parent, and defers to
 * bind; bind checks the five children in a fixed order and either builds the instance or throws
 * naming the first absent one.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryList;

  @NonNull
  public final RecyclerView courseCategorySubList;

  @NonNull
  public final TextView noDataTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every argument has passed its null check, so the public fields are
   * never null once an instance exists.
   */
  private ActivityCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseCategoryList, @NonNull RecyclerView courseCategorySubList,
      @NonNull TextView noDataTips, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.courseCategoryList = courseCategoryList;
    this.courseCategorySubList = courseCategorySubList;
    this.noDataTips = noDataTips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields; if both no_data_tips and toolbar are missing, id
    // still holds no_data_tips at the break, so only that view is reported.
    missingId: {
      id = R.id.course_category_list;
      RecyclerView courseCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryList == null) {
        break missingId;
      }

      id = R.id.course_category_sub_list;
      RecyclerView courseCategorySubList = ViewBindings.findChildViewById(rootView, id);
      if (courseCategorySubList == null) {
        break missingId;
      }

      id = R.id.no_data_tips;
      TextView noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type.
      return new ActivityCourseCategoryBinding((LinearLayout) rootView, courseCategoryList,
          courseCategorySubList, noDataTips, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which is
    // what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
