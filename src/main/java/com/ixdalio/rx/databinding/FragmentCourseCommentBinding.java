/*
 * Binds the fragment_course_comment layout, pairing its RelativeLayout root with a ListView and a
 * SwipeRefreshLayout found by id. The inflate overloads create the tree and delegate to bind, and
 * bind can also wrap a tree inflated elsewhere. Either way, the holder is created only if both
 * views exist; otherwise a NullPointerException names the missing one.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentCourseCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView courseCommentLv;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentCourseCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView courseCommentLv, @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.courseCommentLv = courseCommentLv;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root
        // while still using parent to create its layout params.
        View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The list is checked before the refresh container, so when both are absent only
        // course_comment_lv appears in the message.
        missingId: {
            id = R.id.course_comment_lv;
            ListView courseCommentLv = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentLv == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            return new FragmentCourseCommentBinding((RelativeLayout) rootView, courseCommentLv,
                    swipeContainer);
        }
        // Reached only by a break, so id holds the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
