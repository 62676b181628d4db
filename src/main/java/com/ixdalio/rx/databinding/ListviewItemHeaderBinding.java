/*
 * Binds the listview_item_header layout, a LinearLayout root with a required TextView child. bind
 * finds the TextView, then reuses the root itself as layoutHeader. As a result, the binding
 * exposes the same LinearLayout twice: through getRoot and through a public field.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ListviewItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * This is the same object as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  private ListviewItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.header = header;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listview_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      // If the header TextView is absent, its id is recorded and the block is left so the error
      // below can name it.
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      // No search is done here because layoutHeader is the root. This cast and the one below
      // succeed or fail together, throwing ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      return new ListviewItemHeaderBinding((LinearLayout) rootView, header, layoutHeader);
    }
    // For example, a root without the header view yields a message ending in the resource name of
    // R.id.header, of the form package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
