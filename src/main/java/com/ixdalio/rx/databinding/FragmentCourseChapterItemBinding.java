/*
 * Binds the fragment_course_chapter_item layout. inflate builds the view tree from that layout and
 * passes its root to bind, which looks up three children by id and wraps them with the root in one
 * immutable holder. bind fails fast with a NullPointerException naming the first missing id, so a
 * holder never carries a null view.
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

public final class FragmentCourseChapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleTv;

    private FragmentCourseChapterItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView rightIv, @NonNull TextView title, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.rightIv = rightIv;
        this.title = title;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attaching is done by hand below, so the
        // value returned here is the LinearLayout root that bind casts, not the parent.
        View root = inflater.inflate(R.layout.fragment_course_chapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseChapterItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is right_iv, title, title_tv; when more than one is absent, the exception
        // names whichever comes first in that order.
        missingId: {
            id = R.id.right_iv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new FragmentCourseChapterItemBinding((LinearLayout) rootView, rightIv, title,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
