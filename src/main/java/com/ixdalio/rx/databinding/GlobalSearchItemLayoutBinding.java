/*
 * Wraps one inflated search-result row, a LinearLayout root, and exposes its seven required child
 * views as final fields, so callers can read them without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. Once built, an instance only holds references
 * into the view tree it was bound to.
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

public final class GlobalSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderTitleDeleteTv;

  @NonNull
  public final RelativeLayout itemHeaderTitleLl;

  @NonNull
  public final TextView itemHeaderTitleTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView searchItemIv;

  @NonNull
  public final TextView searchItemTitleTv;

  @NonNull
  public final View view1;

  private GlobalSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderTitleDeleteTv, @NonNull RelativeLayout itemHeaderTitleLl,
      @NonNull TextView itemHeaderTitleTv, @NonNull LinearLayout itemLl,
      @NonNull ImageView searchItemIv, @NonNull TextView searchItemTitleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.itemHeaderTitleDeleteTv = itemHeaderTitleDeleteTv;
    this.itemHeaderTitleLl = itemHeaderTitleLl;
    this.itemHeaderTitleTv = itemHeaderTitleTv;
    this.itemLl = itemLl;
    this.searchItemIv = searchItemIv;
    this.searchItemTitleTv = searchItemTitleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container; use the three-argument overload when the row goes into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for it.
    // Attaching is always left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.global_search_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.item_header_title_delete_tv;
      TextView itemHeaderTitleDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitleDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_header_title_ll;
      RelativeLayout itemHeaderTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitleLl == null) {
        break missingId;
      }

      id = R.id.item_header_title_tv;
      TextView itemHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.search_item_iv;
      ImageView searchItemIv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIv == null) {
        break missingId;
      }

      id = R.id.search_item_title_tv;
      TextView searchItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new GlobalSearchItemLayoutBinding((LinearLayout) rootView, itemHeaderTitleDeleteTv,
          itemHeaderTitleLl, itemHeaderTitleTv, itemLl, searchItemIv, searchItemTitleTv, view1);
    }
    // For example, if the first three lookups succeed but item_ll returns null, id holds
    // R.id.item_ll, and getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
