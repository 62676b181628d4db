/*
 * Binds the fragment_document layout, pairing a RecyclerView and a SwipeRefreshLayout with the
 * LinearLayout root. inflate produces the tree and delegates to bind, which resolves
 * document_category first and refresh_container second. It returns the holder only when both exist
 * and otherwise throws a NullPointerException with the missing id's name.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView documentCategory;

    @NonNull
    public final SwipeRefreshLayout refreshContainer;

    private FragmentDocumentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView documentCategory, @NonNull SwipeRefreshLayout refreshContainer) {
        this.rootView = rootView;
        this.documentCategory = documentCategory;
        this.refreshContainer = refreshContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent while keeping
        // the root as the return value.
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If document_category is missing, the refresh_container lookup is skipped and only
        // document_category is reported.
        missingId: {
            id = R.id.document_category;
            RecyclerView documentCategory = ViewBindings.findChildViewById(rootView, id);
            if (documentCategory == null) {
                break missingId;
            }

            id = R.id.refresh_container;
            SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout's root is another
            // type.
            return new FragmentDocumentBinding((LinearLayout) rootView, documentCategory,
                    refreshContainer);
        }
        // Reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
