/*
 * Binds a title bar layout that holds ten required child views: image buttons, text views, a text
 * field and a RelativeLayout, all under a RelativeLayout root. bind checks every child in field
 * order and returns a binding only if each one is found. The first missing child stops the walk
 * and is named in a NullPointerException. Because all ten are required, a layout variant that
 * lacks any one of these ids cannot be bound by this class.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding's views never change after
   * bind returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final ImageButton deleteIb;

  @NonNull
  public final ImageButton favorIb;

  @NonNull
  public final TextView newsSearchCancelTv;

  @NonNull
  public final EditText newsSearchEt;

  /**
   * A container looked up by its own id beneath the root. The search field and the cancel text are
   * found by separate lookups of their own.
   */
  @NonNull
  public final RelativeLayout newsSearchLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final ImageButton shareIb;

  private CommonTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeIb,
      @NonNull TextView commonTitleTv, @NonNull ImageButton deleteIb, @NonNull ImageButton favorIb,
      @NonNull TextView newsSearchCancelTv, @NonNull EditText newsSearchEt,
      @NonNull RelativeLayout newsSearchLayout, @NonNull TextView nextButton,
      @NonNull ImageButton searchBtn, @NonNull ImageButton shareIb) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.commonTitleTv = commonTitleTv;
    this.deleteIb = deleteIb;
    this.favorIb = favorIb;
    this.newsSearchCancelTv = newsSearchCancelTv;
    this.newsSearchEt = newsSearchEt;
    this.newsSearchLayout = newsSearchLayout;
    this.nextButton = nextButton;
    this.searchBtn = searchBtn;
    this.shareIb = shareIb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view. parent only shapes its layout
    // params unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // With ten lookups, their order decides which id is reported. If both next_button and share_ib
    // are absent, the walk stops at next_button, the eighth lookup, and share_ib is never tried.
    missingId: {
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.close_ib;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_ib;
      ImageButton deleteIb = ViewBindings.findChildViewById(rootView, id);
      if (deleteIb == null) {
        break missingId;
      }

      id = R.id.favor_ib;
      ImageButton favorIb = ViewBindings.findChildViewById(rootView, id);
      if (favorIb == null) {
        break missingId;
      }

      id = R.id.news_search_cancel_tv;
      TextView newsSearchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (newsSearchCancelTv == null) {
        break missingId;
      }

      id = R.id.news_search_et;
      EditText newsSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (newsSearchEt == null) {
        break missingId;
      }

      id = R.id.news_search_layout;
      RelativeLayout newsSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsSearchLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.share_ib;
      ImageButton shareIb = ViewBindings.findChildViewById(rootView, id);
      if (shareIb == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new CommonTitleLayoutBinding((RelativeLayout) rootView, closeIb, commonTitleTv,
          deleteIb, favorIb, newsSearchCancelTv, newsSearchEt, newsSearchLayout, nextButton,
          searchBtn, shareIb);
    }
    // id still holds the failing lookup's id here, and getResourceName expands it to a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
