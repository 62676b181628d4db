/*
 * Binds the real-name authentication form: two text fields, a hint text view, a divider view and a
 * button under a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves
 * the five children in declaration order and stops at the first one it cannot find. It reports
 * that one by resource name instead of returning a binding with some fields unset, so every field
 * of a binding it returns is non-null.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText realName;

  @NonNull
  public final AppCompatTextView realNameAutoFillHit;

  @NonNull
  public final AppCompatEditText realNameId;

  @NonNull
  public final View realNameLine;

  @NonNull
  public final AppCompatButton realNameNextButton;

  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText realName, @NonNull AppCompatTextView realNameAutoFillHit,
      @NonNull AppCompatEditText realNameId, @NonNull View realNameLine,
      @NonNull AppCompatButton realNameNextButton) {
    this.rootView = rootView;
    this.realName = realName;
    this.realNameAutoFillHit = realNameAutoFillHit;
    this.realNameId = realNameId;
    this.realNameLine = realNameLine;
    this.realNameNextButton = realNameNextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root matching layout parameters; the view is attached, if
    // at all, on the next lines.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    // When attachToParent is true, a null parent throws here, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // realName is checked first, so a layout missing every view reports this ID rather than a
      // later one.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.realName;
      AppCompatEditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.realNameAutoFillHit;
      AppCompatTextView realNameAutoFillHit = ViewBindings.findChildViewById(rootView, id);
      if (realNameAutoFillHit == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.realNameId;
      AppCompatEditText realNameId = ViewBindings.findChildViewById(rootView, id);
      if (realNameId == null) {
        break missingId;
      }

      // Only this ID comes from com.ixdalio.rx.R, the others from a different R class. All of
      // them must match the IDs in the inflated layout.
      id = R.id.realNameLine;
      View realNameLine = ViewBindings.findChildViewById(rootView, id);
      if (realNameLine == null) {
        break missingId;
      }

      // The button is looked up last, so its ID is reported only when all four earlier views were
      // found.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.realNameNextButton;
      AppCompatButton realNameNextButton = ViewBindings.findChildViewById(rootView, id);
      if (realNameNextButton == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, realName,
          realNameAutoFillHit, realNameId, realNameLine, realNameNextButton);
    }
    // id holds the ID of the lookup that broke out of the block. For example, if only realNameId
    // is absent, realName and realNameAutoFillHit are found first and the message names
    // realNameId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
