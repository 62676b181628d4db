/*
 * Binds the item_document_head_list layout, a LinearLayout root with a single header TextView.
 * inflate creates the view detached or attached as requested and delegates to bind, which finds
 * the TextView or throws NullPointerException naming the missing id.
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

public final class ItemDocumentHeadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead;

  private ItemDocumentHeadListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false makes the inflater return the layout root with
    // the parent's layout params. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_document_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentHeadListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the com.ixdalio.app.zyjnts.shaoxing R class, not the imported
      // com.ixdalio.rx.R.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDocumentHeadListBinding((LinearLayout) rootView, tvHead);
    }
    // getResourceName turns the failed int back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
