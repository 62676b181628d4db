/*
 * Gives typed access to the my_course_item layout, a LinearLayout root with a course image and
 * four TextViews for status, title, expiry date and progress percent. bind finds the five in that
 * order and throws at the first one missing, naming its id; otherwise it returns a binding that
 * keeps the root and all five. inflate builds the view tree from the layout, passes it to bind and
 * can also attach the new root to a parent.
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

public final class MyCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView progressPercent;

  private MyCourseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseIv,
      @NonNull TextView courseStatus, @NonNull TextView courseTitle, @NonNull TextView expiryDate,
      @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.courseIv = courseIv;
    this.courseStatus = courseStatus;
    this.courseTitle = courseTitle;
    this.expiryDate = expiryDate;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so only the addView below attaches, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView courseIv = ViewBindings.findChildViewById(rootView, R.id.course_iv);
      // The image is checked first, so a missing image is reported even when text views are absent
      // too.
      if (courseIv == null) {
        id = R.id.course_iv;
        break missingId;
      }
      TextView courseStatus = ViewBindings.findChildViewById(rootView, R.id.course_status);
      if (courseStatus == null) {
        id = R.id.course_status;
        break missingId;
      }
      TextView courseTitle = ViewBindings.findChildViewById(rootView, R.id.course_title);
      if (courseTitle == null) {
        id = R.id.course_title;
        break missingId;
      }
      TextView expiryDate = ViewBindings.findChildViewById(rootView, R.id.expiry_date);
      if (expiryDate == null) {
        id = R.id.expiry_date;
        break missingId;
      }
      // This is the last lookup, and reaching it means the first four were found.
      TextView progressPercent = ViewBindings.findChildViewById(rootView, R.id.progress_percent);
      if (progressPercent == null) {
        id = R.id.progress_percent;
        break missingId;
      }
      // This throws ClassCastException if the root is not a LinearLayout.
      return new MyCourseItemBinding((LinearLayout) rootView, courseIv, courseStatus, courseTitle,
          expiryDate, progressPercent);
    }
    // For example, a layout missing only expiry_date passes the first three checks and stops with
    // that id. The message then ends in id/expiry_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
