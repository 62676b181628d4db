/*
 * Binds the activity_share_corner layout, whose RelativeLayout root also serves as the
 * activityShareCorner field and whose one looked-up child is a ListView. inflate builds the tree
 * and passes the root to bind. bind finds the list by id and then calls the private constructor,
 * or throws naming the missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityShareCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityShareCorner;

  @NonNull
  public final ListView shareCornerLv;

  private ActivityShareCornerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShareCorner, @NonNull ListView shareCornerLv) {
    this.rootView = rootView;
    this.activityShareCorner = activityShareCorner;
    this.shareCornerLv = shareCornerLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_corner, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCornerBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of another type fails with ClassCastException before
    // the list is searched; this same object is stored in both rootView and activityShareCorner.
    RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_corner_lv;
      ListView shareCornerLv = ViewBindings.findChildViewById(rootView, id);
      if (shareCornerLv == null) {
        break missingId;
      }

      return new ActivityShareCornerBinding((RelativeLayout) rootView, rootRelativeLayout,
          shareCornerLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
