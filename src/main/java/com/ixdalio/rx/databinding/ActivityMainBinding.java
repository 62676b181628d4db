/*
 * Binds the activity_main layout to typed fields under a RelativeLayout root. That layout holds an
 * ad area, a paging container, an ads list and a radio group with its buttons. inflate builds the
 * tree and defers to bind. bind resolves eight required children in a fixed order and either
 * returns the binding or throws naming the first missing id. The id constants come from two
 * generated R classes, and only their int values are compared against the inflated views.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;
import com.ixdalio.rx.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ImageButton closeAds;

  @NonNull
  public final RadioButton courseCategory;

  @NonNull
  public final NoScrollViewPager fragmentContentVp;

  @NonNull
  public final RecyclerView homeAds;

  @NonNull
  public final RadioButton homeRb;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final RadioButton mineRb;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ImageButton closeAds, @NonNull RadioButton courseCategory,
      @NonNull NoScrollViewPager fragmentContentVp, @NonNull RecyclerView homeAds,
      @NonNull RadioButton homeRb, @NonNull RadioGroup homeRg, @NonNull RadioButton mineRb) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.closeAds = closeAds;
    this.courseCategory = courseCategory;
    this.fragmentContentVp = fragmentContentVp;
    this.homeAds = homeAds;
    this.homeRb = homeRb;
    this.homeRg = homeRg;
    this.mineRb = mineRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attachment is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each lookup searches below rootView by int id, so these constants must match the ids
      // carried by the inflated views, whichever R class defines them.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.ad_rl;
      RelativeLayout adRl = ViewBindings.findChildViewById(rootView, id);
      if (adRl == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.close_ads;
      ImageButton closeAds = ViewBindings.findChildViewById(rootView, id);
      if (closeAds == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.course_category;
      RadioButton courseCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseCategory == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.fragment_content_vp;
      NoScrollViewPager fragmentContentVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentVp == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.home_ads;
      RecyclerView homeAds = ViewBindings.findChildViewById(rootView, id);
      if (homeAds == null) {
        break missingId;
      }

      // The radio buttons are fetched as separate fields, independent of the radio group found
      // next.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.home_rb;
      RadioButton homeRb = ViewBindings.findChildViewById(rootView, id);
      if (homeRb == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the app's own R class; the int-match rule is the
      // same.
      id = R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.mine_rb;
      RadioButton mineRb = ViewBindings.findChildViewById(rootView, id);
      if (mineRb == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityMainBinding((RelativeLayout) rootView, adRl, closeAds, courseCategory,
          fragmentContentVp, homeAds, homeRb, homeRg, mineRb);
    }
    // id still names the failed lookup. For example, if close_ads is missing, the ad_rl check has
    // already passed, and the message names close_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
