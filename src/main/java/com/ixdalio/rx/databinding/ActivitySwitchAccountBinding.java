/*
 * Binds the activity_switch_account layout, rooted in a ConstraintLayout, to a RecyclerView, a
 * TextView and an androidx Toolbar. inflate produces the view tree and hands its root to bind.
 * bind resolves the three children by id in order and constructs the binding only if all are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView tip;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listview, @NonNull TextView tip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listview = listview;
    this.tip = tip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left detached; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id and the toolbar id are read from R classes other than com.ixdalio.rx.R. bind
      // succeeds only if the inflated layout has views carrying exactly these int values.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Only this id comes from com.ixdalio.rx.R; a missing view is reported the same way
      // whichever R class its id came from, by the resource name the int resolves to.
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = com.ixdalio.rx.payment.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only here, after the lookups; any other root
      // type throws ClassCastException.
      return new ActivitySwitchAccountBinding((ConstraintLayout) rootView, listview, tip, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
