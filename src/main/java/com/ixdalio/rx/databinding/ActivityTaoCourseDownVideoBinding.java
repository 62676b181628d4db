/*
 * Binds the activity_tao_course_down_video layout, whose root view is itself a CourseVideoView, so
 * no child lookup is done. inflate builds the tree and passes the root to bind. bind checks and
 * casts the root and stores the same object as both the root and videoView.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.ui.widget.CourseVideoView;
import com.ixdalio.rx.R;

public final class ActivityTaoCourseDownVideoBinding implements ViewBinding {
  @NonNull
  private final CourseVideoView rootView;

  @NonNull
  public final CourseVideoView videoView;

  private ActivityTaoCourseDownVideoBinding(@NonNull CourseVideoView rootView,
      @NonNull CourseVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CourseVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoCourseDownVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCourseDownVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tao_course_down_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoCourseDownVideoBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no id lookup to fail first; the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CourseVideoView throws ClassCastException here.
    CourseVideoView videoView = (CourseVideoView) rootView;

    return new ActivityTaoCourseDownVideoBinding((CourseVideoView) rootView, videoView);
  }
}
