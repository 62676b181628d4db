/*
 * Binds the fragment_course_filter_sort layout, wrapping its LinearLayout root and three
 * CheckedTextView entries found by id. Callers get an instance from either inflate overload or
 * from bind on an existing root. bind checks all, hot and new in turn and throws a
 * NullPointerException with the first missing id's resource name, so every field of a returned
 * instance is set.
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

public final class FragmentCourseFilterSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView courseFilterSortAll;

    @NonNull
    public final CheckedTextView courseFilterSortHot;

    @NonNull
    public final CheckedTextView courseFilterSortNew;

    /**
     * Private, so bind, after checking each view, is the only way to build an instance.
     */
    private FragmentCourseFilterSortBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView courseFilterSortAll,
            @NonNull CheckedTextView courseFilterSortHot,
            @NonNull CheckedTextView courseFilterSortNew) {
        this.rootView = rootView;
        this.courseFilterSortAll = courseFilterSortAll;
        this.courseFilterSortHot = courseFilterSortHot;
        this.courseFilterSortNew = courseFilterSortNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseFilterSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this layout is inflated; parent, if given, only supplies layout params until the
        // explicit addView.
        View root = inflater.inflate(R.layout.fragment_course_filter_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseFilterSortBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of checks decides the error text: if all three are missing, only
        // course_filter_sort_all is reported.
        missingId: {
            id = R.id.course_filter_sort_all;
            CheckedTextView courseFilterSortAll = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterSortAll == null) {
                break missingId;
            }

            id = R.id.course_filter_sort_hot;
            CheckedTextView courseFilterSortHot = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterSortHot == null) {
                break missingId;
            }

            id = R.id.course_filter_sort_new;
            CheckedTextView courseFilterSortNew = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterSortNew == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout.
            return new FragmentCourseFilterSortBinding((LinearLayout) rootView,
                    courseFilterSortAll, courseFilterSortHot, courseFilterSortNew);
        }
        // Control gets here only through a break, with id set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
