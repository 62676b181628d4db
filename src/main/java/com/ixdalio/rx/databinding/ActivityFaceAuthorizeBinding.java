/*
 * Binds the text views and toolbar of the activity_face_authorize layout to typed fields, with a
 * ConstraintLayout as the root. inflate creates the view tree and hands its root to bind. bind may
 * also be used alone on a root inflated elsewhere. bind resolves five required ids in order and
 * either returns a binding with every field filled or throws, naming the first absent id. The id
 * constants come from more than one generated R class, and the lookup compares only their int
 * values against the ids in the inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityFaceAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView toAuthorize;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFaceAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizeTv, @NonNull TextView tipTv, @NonNull TextView toAuthorize,
      @NonNull TextView toolTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authorizeTv = authorizeTv;
    this.tipTv = tipTv;
    this.toAuthorize = toAuthorize;
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView rather than by the inflater, so bind always
    // receives the layout's top view. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_face_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthorizeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Matching is by int value only, so this constant must equal the id the inflated view
      // actually carries, whichever R class declares it.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.authorize_tv;
      TextView authorizeTv = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.to_authorize;
      TextView toAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (toAuthorize == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // The toolbar id is read from yet another R class; the same int-equality rule applies.
      id = com.ixdalio.rx.payment.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityFaceAuthorizeBinding((ConstraintLayout) rootView, authorizeTv, tipTv,
          toAuthorize, toolTitle, toolbar);
    }
    // Resolves the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
