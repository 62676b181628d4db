/*
 * Binds the document reader layout: app bar, toolbar and title, a floating action button, a bottom
 * frame, a coin layout and coin text, a download text and a loading layout. inflate and bind
 * follow the same path as the other bindings: load, optionally attach, then look up all nine
 * children in field order, building the instance or throwing for the first missing ID. The root
 * and coinLayout are both ConstraintLayouts, found by different means.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDocumentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout found by ID beneath the root, distinct from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView toDownload;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind with ten non-null views, the root first and then the nine children in
   * field order.
   */
  private ActivityDocumentReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout coinLayout, @NonNull TextView coinTv,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout llBottom,
      @NonNull LinearLayout loading, @NonNull TextView toDownload, @NonNull Toolbar toolBar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coinLayout = coinLayout;
    this.coinTv = coinTv;
    this.fab = fab;
    this.llBottom = llBottom;
    this.loading = loading;
    this.toDownload = toDownload;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentReaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id moves to each next ID before its lookup, so when coin_tv is missing but app_bar and
    // coin_layout are found, the break leaves id at coin_tv and the message names it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // A LinearLayout is expected here; the lookup is typed by assignment, so a view of another
      // type under this ID would fail with a cast error, not the missing-view exception.
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.to_download;
      TextView toDownload = ViewBindings.findChildViewById(rootView, id);
      if (toDownload == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; every field is non-null at this point.
      return new ActivityDocumentReaderBinding((ConstraintLayout) rootView, appBar, coinLayout,
          coinTv, fab, llBottom, loading, toDownload, toolBar, toolbarTitle);
    }
    // Reached only through a break; the resource name of the unmatched id is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
