/*
 * Binds the fragment_tao_course_desc_header layout: a ConstraintLayout root holding a WebView, six
 * TextViews, a Button and five plain Views, all exposed as public final fields. Both inflate
 * overloads end in bind, which looks up the thirteen children one at a time in field order. It
 * builds the binding only once every one is found, so a returned object never holds a null child.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class FragmentTaoCourseDescHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView descWv;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView hours;

  /**
   * Typed as a plain View, as are line2, view3, view4 and view5, so callers get only View methods
   * for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView plays;

  @NonNull
  public final Button relatedCount;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private FragmentTaoCourseDescHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView descWv, @NonNull TextView expiry, @NonNull TextView hours,
      @NonNull View line1, @NonNull View line2, @NonNull TextView plays,
      @NonNull Button relatedCount, @NonNull TextView teacher, @NonNull TextView textView2,
      @NonNull TextView title, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.descWv = descWv;
    this.expiry = expiry;
    this.hours = hours;
    this.line1 = line1;
    this.line2 = line2;
    this.plays = plays;
    this.relatedCount = relatedCount;
    this.teacher = teacher;
    this.textView2 = textView2;
    this.title = title;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaoCourseDescHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoCourseDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it, not the parent, is returned. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tao_course_desc_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoCourseDescHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break leaves id at the first child not found. For
    // example, if desc_wv, expiry and hours exist but line1 does not, the exception names line1
    // and nothing after it is checked.
    missingId: {
      // Ids here come from several R classes (com.ixdalio.app.zyjnts.shaoxing, this package,
      // com.ixdalio.questionbank and butterknife). The lookup compares only integers, so each
      // child must carry exactly the value named.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.desc_wv;
      WebView descWv = ViewBindings.findChildViewById(rootView, id);
      if (descWv == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.ixdalio.questionbank.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.plays;
      TextView plays = ViewBindings.findChildViewById(rootView, id);
      if (plays == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.related_count;
      Button relatedCount = ViewBindings.findChildViewById(rootView, id);
      if (relatedCount == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // title's id is read from butterknife.R rather than from this package's R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTaoCourseDescHeaderBinding((ConstraintLayout) rootView, descWv, expiry,
          hours, line1, line2, plays, relatedCount, teacher, textView2, title, view3, view4, view5);
    }
    // Reached only by a break; it resolves the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
