/*
 * Binds the fragment_course_section_item layout, giving typed access to three TextViews under a
 * LinearLayout root. Each inflate overload inflates the layout and passes the root to bind, which
 * looks up section_duration_tv, section_free_play_tv and section_title_tv in that order. If any is
 * missing, bind throws a NullPointerException naming the first absent id, so an instance always
 * holds all three views.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentCourseSectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sectionDurationTv;

    @NonNull
    public final TextView sectionFreePlayTv;

    @NonNull
    public final TextView sectionTitleTv;

    private FragmentCourseSectionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sectionDurationTv, @NonNull TextView sectionFreePlayTv,
            @NonNull TextView sectionTitleTv) {
        this.rootView = rootView;
        this.sectionDurationTv = sectionDurationTv;
        this.sectionFreePlayTv = sectionFreePlayTv;
        this.sectionTitleTv = sectionTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflate returns the layout's root rather than parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_course_section_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseSectionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id assignment precedes its lookup so a break carries the failing id. With only
        // section_title_tv missing, the first two lookups succeed and the third breaks.
        missingId: {
            id = R.id.section_duration_tv;
            TextView sectionDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (sectionDurationTv == null) {
                break missingId;
            }

            id = R.id.section_free_play_tv;
            TextView sectionFreePlayTv = ViewBindings.findChildViewById(rootView, id);
            if (sectionFreePlayTv == null) {
                break missingId;
            }

            id = R.id.section_title_tv;
            TextView sectionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleTv == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new FragmentCourseSectionItemBinding((LinearLayout) rootView, sectionDurationTv,
                    sectionFreePlayTv, sectionTitleTv);
        }
        // Resolves the id to its resource name so the exception reads as a name, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
