/*
 * Binds the item_document_download layout, a ConstraintLayout holding a name TextView, a delete
 * ImageButton and an ImageView. inflate builds the view tree and hands it to bind. bind looks up
 * the three children in a fixed order, stops at the first absent one and throws with that child's
 * resource name. Only a fully resolved tree reaches the private constructor, so each public field
 * is non-null.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ItemDocumentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageButton downloadedDelete;

  @NonNull
  public final ImageView imageView;

  private ItemDocumentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentName, @NonNull ImageButton downloadedDelete,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.downloadedDelete = downloadedDelete;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is returned detached unless
    // attachToParent asks for addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_document_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so the error path below reports exactly the child that
    // failed.
    int id;
    missingId: {
      // document_name and downloaded_delete come from the com.ixdalio.app.zyjnts.shaoxing R
      // class, while imageView and the layout come from com.ixdalio.rx.R. Each lookup succeeds
      // only if that int matches an id in the inflated layout.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.downloaded_delete;
      // The result is assigned to an ImageButton, so a view with this id of another type throws
      // ClassCastException.
      ImageButton downloadedDelete = ViewBindings.findChildViewById(rootView, id);
      if (downloadedDelete == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root must be a ConstraintLayout for the cast to
      // pass.
      return new ItemDocumentDownloadBinding((ConstraintLayout) rootView, documentName,
          downloadedDelete, imageView);
    }
    // If document_name is missing, for example, id still holds that id, and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
