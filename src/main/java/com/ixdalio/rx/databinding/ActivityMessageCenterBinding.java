/*
 * Binds the activity_message_center layout to typed fields: a list, an included no-data layout,
 * and a SwipeRefreshLayout that is also the root. inflate builds the view tree and hands its root
 * to bind. bind resolves the two child ids in order and throws naming the first one absent. The
 * swipe container needs no lookup because it is the root view itself.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView messageLv;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityMessageCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView messageLv, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.messageLv = messageLv;
    this.noDataLayout = noDataLayout;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only on request; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_lv;
      ListView messageLv = ViewBindings.findChildViewById(rootView, id);
      if (messageLv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included no-data view is wrapped in its own binding, which is what the noDataLayout
      // field holds.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      // The root view itself is the swipe container.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // The same object is passed twice, so getRoot() and swipeContainer return one instance. Both
      // casts need the top view to be a SwipeRefreshLayout.
      return new ActivityMessageCenterBinding((SwipeRefreshLayout) rootView, messageLv,
          binding_noDataLayout, swipeContainer);
    }
    // Only the two child lookups can break here, so the message names either message_lv or
    // no_data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
