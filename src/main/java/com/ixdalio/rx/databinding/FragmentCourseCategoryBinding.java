/*
 * Wraps the views of the fragment_course_category layout so callers reach them through typed
 * fields instead of repeated lookups. Control starts in either inflate overload, which inflates
 * the layout and hands the new root to bind; bind can also be called directly on a root that
 * already exists. bind resolves seven child views by id in a fixed order and builds the holder
 * only when all are present; otherwise it throws, naming the first id it could not find. The
 * resulting object is immutable: every field is final and set once in the private constructor.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field of an existing
 * instance holds a view that was found.
 */
public final class FragmentCourseCategoryBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type narrows the interface's View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView courseCategoryAd;

    @NonNull
    public final RecyclerView courseCategoryList;

    @NonNull
    public final TextView courseCategoryListLabel;

    @NonNull
    public final RecyclerView courseCategorySubList;

    @NonNull
    public final TextView noDataTips;

    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final Button toolbarActionSearch;

    private FragmentCourseCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView courseCategoryAd, @NonNull RecyclerView courseCategoryList,
            @NonNull TextView courseCategoryListLabel, @NonNull RecyclerView courseCategorySubList,
            @NonNull TextView noDataTips, @NonNull AppBarLayout toolbar,
            @NonNull Button toolbarActionSearch) {
        this.rootView = rootView;
        this.courseCategoryAd = courseCategoryAd;
        this.courseCategoryList = courseCategoryList;
        this.courseCategoryListLabel = courseCategoryListLabel;
        this.courseCategorySubList = courseCategorySubList;
        this.noDataTips = noDataTips;
        this.toolbar = toolbar;
        this.toolbarActionSearch = toolbarActionSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * attached to nothing.
     */
    @NonNull
    public static FragmentCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root afterwards. Passing parent
        // still lets the inflater build layout params, and the return value stays the layout's own
        // root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_course_category, parent, false);
        // A true attachToParent needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order. If both course_category_ad and toolbar are missing, only
        // course_category_ad is reported, because the first null breaks out.
        missingId: {
            id = R.id.course_category_ad;
            ImageView courseCategoryAd = ViewBindings.findChildViewById(rootView, id);
            if (courseCategoryAd == null) {
                break missingId;
            }

            id = R.id.course_category_list;
            RecyclerView courseCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (courseCategoryList == null) {
                break missingId;
            }

            id = R.id.course_category_list_label;
            TextView courseCategoryListLabel = ViewBindings.findChildViewById(rootView, id);
            if (courseCategoryListLabel == null) {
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
            AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_action_search;
            Button toolbarActionSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionSearch == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the layout's root
            // to be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentCourseCategoryBinding((ConstraintLayout) rootView, courseCategoryAd,
                    courseCategoryList, courseCategoryListLabel, courseCategorySubList,
                    noDataTips, toolbar, toolbarActionSearch);
        }
        // Turns the numeric id into its full package:type/entry resource name so the message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
