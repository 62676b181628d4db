/*
 * Binds the fragment_course_filter_category layout, whose FrameLayout root holds a RecyclerView.
 * inflate creates the tree, optionally adds it to a parent and hands it to bind. bind finds the
 * list by id and either returns the holder or throws, naming course_filter_category_list.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentCourseFilterCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView courseFilterCategoryList;

    private FragmentCourseFilterCategoryBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView courseFilterCategoryList) {
        this.rootView = rootView;
        this.courseFilterCategoryList = courseFilterCategoryList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the addView below attaches the root, so bind
        // always receives the FrameLayout root.
        View root = inflater.inflate(R.layout.fragment_course_filter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseFilterCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single lookup the block has one exit: if the list is missing, the break goes
        // straight to the exception.
        missingId: {
            id = R.id.course_filter_category_list;
            RecyclerView courseFilterCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterCategoryList == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a FrameLayout.
            return new FragmentCourseFilterCategoryBinding((FrameLayout) rootView,
                    courseFilterCategoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
