/*
 * Binds the password-reset layout, a LinearLayout root holding a new-password field and its
 * confirm button. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up both children by id and constructs the binding only when both exist; otherwise it
 * throws with the name of the first id it could not find.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText resetPassNew;

  @NonNull
  public final AppCompatButton resetPassNewConfirmButton;

  /**
   * Called only from bind once both lookups have succeeded, so neither field is null.
   */
  private ActivityResetPassBinding(@NonNull LinearLayout rootView, @NonNull EditText resetPassNew,
      @NonNull AppCompatButton resetPassNewConfirmButton) {
    this.rootView = rootView;
    this.resetPassNew = resetPassNew;
    this.resetPassNewConfirmButton = resetPassNewConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so bind receives the layout root; attaching, if requested, follows
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id for the message
    // below. resetPassNew is checked first, so if both views are missing the message names
    // resetPassNew.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.resetPassNew;
      EditText resetPassNew = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.resetPassNew);
      if (resetPassNew == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.resetPassNewConfirmButton;
      AppCompatButton resetPassNewConfirmButton = ViewBindings.findChildViewById(rootView,
          com.ixdalio.app.zyjnts.shaoxing.R.id.resetPassNewConfirmButton);
      if (resetPassNewConfirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityResetPassBinding((LinearLayout) rootView, resetPassNew,
          resetPassNewConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
