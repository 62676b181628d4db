/*
 * Wraps the activity_tags layout: a RelativeLayout root, a Button, two CustomGridView instances, a
 * LinearLayout and two TextViews. Either inflate overload builds the tree from
 * R.layout.activity_tags and passes its root to bind. bind looks up the six children by id one
 * after another and returns a fully populated binding, or throws NullPointerException naming the
 * first id not found. The private constructor is reached from bind alone, so the final fields are
 * never null.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.CustomGridView;

public final class ActivityTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final CustomGridView interests;

  @NonNull
  public final CustomGridView professions;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityTagsBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull CustomGridView interests, @NonNull CustomGridView professions,
      @NonNull LinearLayout success, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.interests = interests;
    this.professions = professions;
    this.success = success;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below; a true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // confirm, interests and professions use ids from com.ixdalio.app.zyjnts.shaoxing.R, while
      // the others use com.ixdalio.rx.R. Each must equal the id value on the matching view in the
      // layout.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.interests;
      // interests and professions share the CustomGridView type but use distinct ids, so each
      // field is matched only to the view carrying its own id; swapping the ids would swap the
      // fields without any error.
      CustomGridView interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.professions;
      CustomGridView professions = ViewBindings.findChildViewById(rootView, id);
      if (professions == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are absent; for example, a
      // layout missing both success and title2 reports success.
      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Cast after all lookups; a root other than RelativeLayout throws ClassCastException instead
      // of the missing-view error.
      return new ActivityTagsBinding((RelativeLayout) rootView, confirm, interests, professions,
          success, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
