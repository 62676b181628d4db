/*
 * Binds select_gender: a LinearLayout root with a cancel TextView, plus a RelativeLayout and an
 * ImageView check mark for each of female and male. Both inflate overloads end in bind. It
 * resolves the five children in the order cancel, female, female_checked, male, male_checked. It
 * either returns a full binding or throws naming the first id it could not find.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code select_gender.xml}. The
 * {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class SelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout female;

  /**
   * Looked up from rootView, not from female, so it is found wherever it sits below the root.
   */
  @NonNull
  public final ImageView femaleChecked;

  @NonNull
  public final RelativeLayout male;

  @NonNull
  public final ImageView maleChecked;

  private SelectGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout female, @NonNull ImageView femaleChecked,
      @NonNull RelativeLayout male, @NonNull ImageView maleChecked) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.female = female;
    this.femaleChecked = femaleChecked;
    this.male = male;
    this.maleChecked = maleChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as the other overload. The parent must be non-null when
    // attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderBinding bind(@NonNull View rootView) {
    // Each missing child jumps out with the id that was not found.
    int id;
    // id is set before each lookup, so after a break it names the view that came back null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.female;
      RelativeLayout female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.female_checked;
      ImageView femaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (femaleChecked == null) {
        break missingId;
      }

      id = R.id.male;
      RelativeLayout male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.male_checked;
      ImageView maleChecked = ViewBindings.findChildViewById(rootView, id);
      if (maleChecked == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast happens here, so a root that is
      // not a LinearLayout throws ClassCastException only once every child exists.
      return new SelectGenderBinding((LinearLayout) rootView, cancel, female, femaleChecked, male,
          maleChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking both female_checked and male stops at female_checked, third in
    // order, and the message names it. The male lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
