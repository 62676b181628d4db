/*
 * Binds the fragment_course_filter_price layout: a LinearLayout root with three CheckedTextView
 * choices looked up by the ids course_filter_price_all, course_filter_price_charge and
 * course_filter_price_free. Both inflate overloads end in bind, and bind may also wrap a root
 * inflated elsewhere. Construction is all or nothing: any missing id stops bind with a
 * NullPointerException before an instance exists.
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

/**
 * Fields are public and final, so callers read the views directly but cannot swap them after bind.
 */
public final class FragmentCourseFilterPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView courseFilterPriceAll;

    @NonNull
    public final CheckedTextView courseFilterPriceCharge;

    @NonNull
    public final CheckedTextView courseFilterPriceFree;

    private FragmentCourseFilterPriceBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView courseFilterPriceAll,
            @NonNull CheckedTextView courseFilterPriceCharge,
            @NonNull CheckedTextView courseFilterPriceFree) {
        this.rootView = rootView;
        this.courseFilterPriceAll = courseFilterPriceAll;
        this.courseFilterPriceCharge = courseFilterPriceCharge;
        this.courseFilterPriceFree = courseFilterPriceFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the LinearLayout root as the return value; attaching is
        // handled by the if below.
        View root = inflater.inflate(R.layout.fragment_course_filter_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseFilterPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go all, charge, free; with charge and free both missing, the message reports
        // charge only.
        missingId: {
            id = R.id.course_filter_price_all;
            CheckedTextView courseFilterPriceAll = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterPriceAll == null) {
                break missingId;
            }

            id = R.id.course_filter_price_charge;
            CheckedTextView courseFilterPriceCharge = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterPriceCharge == null) {
                break missingId;
            }

            id = R.id.course_filter_price_free;
            CheckedTextView courseFilterPriceFree = ViewBindings.findChildViewById(rootView, id);
            if (courseFilterPriceFree == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout and throws
            // ClassCastException otherwise.
            return new FragmentCourseFilterPriceBinding((LinearLayout) rootView,
                    courseFilterPriceAll, courseFilterPriceCharge, courseFilterPriceFree);
        }
        // getResourceName returns the package:type/entry form, for example a name ending in
        // id/course_filter_price_free, which is clearer than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
