/*
 * Binds the item_document_list layout, a ConstraintLayout holding a name, size and read label, a
 * download button, a download row with two text views, and an ImageView. inflate produces the view
 * tree, and bind resolves all eight children in a fixed sequence. The first lookup that returns
 * null ends the sequence, and its id becomes the message of a NullPointerException. A binding is
 * built only when every child was found, so callers can use each public field without null checks.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView downloadTv2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView sizeTv;

  private ItemDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentName, @NonNull ImageView downloadButton,
      @NonNull LinearLayout downloadLl, @NonNull TextView downloadTv, @NonNull TextView downloadTv2,
      @NonNull ImageView imageView, @NonNull TextView readTv, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.downloadButton = downloadButton;
    this.downloadLl = downloadLl;
    this.downloadTv = downloadTv;
    this.downloadTv2 = downloadTv2;
    this.imageView = imageView;
    this.readTv = readTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, and when attachToParent
    // is true the root is added to the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so it always matches the
    // lookup that failed.
    int id;
    missingId: {
      // All ids except imageView come from the com.ixdalio.app.zyjnts.shaoxing R class. imageView
      // uses com.ixdalio.rx.R, like the layout.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.download_button;
      // The found view is typed as ImageView, and a view with this id of another class throws
      // ClassCastException.
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.download_ll;
      // downloadLl is a LinearLayout container, looked up by its own id like the leaf views.
      LinearLayout downloadLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadLl == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.download_tv2;
      TextView downloadTv2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Lookups run in the same order as these constructor arguments, so a missing read_tv is
      // reported only after the first six children were found.
      return new ItemDocumentListBinding((ConstraintLayout) rootView, documentName, downloadButton,
          downloadLl, downloadTv, downloadTv2, imageView, readTv, sizeTv);
    }
    // Only the first missing child is named, so if both read_tv and size_tv are absent the message
    // mentions read_tv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
