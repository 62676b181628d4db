/*
 * Binds the fragment_course_filter_pick layout, collecting its LinearLayout root and three
 * CheckedTextView options (all, course, course package) into one immutable object. The inflate
 * overloads go through bind, which resolves the options in that order and throws a
 * NullPointerException with the first missing id, so no partially filled holder is ever returned.
 * The class keeps no checked state itself; whatever is checked lives in the views.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentCourseFilterPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView courseFilterTypeAll;

    @NonNull
    public final CheckedTextView courseFilterTypeCourse;

    @NonNull
    public final CheckedTextView courseFilterTypeCoursePackage;

    private FragmentCourseFilterPickBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView courseFilterTypeAll,
            @NonNull CheckedTextView courseFilterTypeCourse,
            @NonNull CheckedTextView courseFilterTypeCoursePackage) {
        this.rootView = rootView;
        this.courseFilterTypeAll = courseFilterTypeAll;
        this.courseFilterTypeCourse = courseFilterTypeCourse;
        this.courseFilterTypeCoursePackage = courseFilterTypeCoursePackage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseFilterPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseFilterPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root even when a parent is given; the
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_course_filter_pick, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseFilterPickBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was not
        // found. For example, if only course_filter_type_course is missing, the message names it
        // and the third lookup never runs.
        missingId: {
            id = R.id.course_filter_type_all;
            CheckedTextView courseFilterTypeAll = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterTypeAll == null) {
                break missingId;
            }

            id = R.id.course_filter_type_course;
            CheckedTextView courseFilterTypeCourse = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterTypeCourse == null) {
                break missingId;
            }

            id = R.id.course_filter_type_course_package;
            CheckedTextView courseFilterTypeCoursePackage = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterTypeCoursePackage == null) {
                break missingId;
            }

            // Reached only when all three options were found; the root must be a LinearLayout for
            // the cast.
            return new FragmentCourseFilterPickBinding((LinearLayout) rootView,
                    courseFilterTypeAll, courseFilterTypeCourse, courseFilterTypeCoursePackage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
