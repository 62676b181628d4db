/*
 * Binds a load-more footer: a LinearLayout root containing a progress bar and a text view. bind
 * looks up the two children by ID and exposes the root twice, once privately for getRoot and once
 * as the public vMore field.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class IncVMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout vMore;

  private IncVMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbMore,
      @NonNull TextView tvMore, @NonNull LinearLayout vMore) {
    this.rootView = rootView;
    this.pbMore = pbMore;
    this.tvMore = tvMore;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncVMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncVMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_v_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncVMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_more;
      ProgressBar pbMore = ViewBindings.findChildViewById(rootView, id);
      if (pbMore == null) {
        break missingId;
      }

      // The text view's ID comes from a different package's R class than the progress bar's. Both
      // IDs must be present in this layout.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only below the root. The view
      // used as vMore is the root itself, so vMore and getRoot() return the same object.
      LinearLayout vMore = (LinearLayout) rootView;

      return new IncVMoreBinding((LinearLayout) rootView, pbMore, tvMore, vMore);
    }
    // Only the two looked-up children can fail, so the message names either pb_more or tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
