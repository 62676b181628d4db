/*
 * Holds typed references to the certification screen's web view and two buttons, found once so
 * callers skip repeated lookups. Both inflate overloads load the layout and pass its root to bind,
 * which resolves each child by ID and builds the instance; bind also works on a root inflated
 * elsewhere.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView certificationWebView;

  @NonNull
  public final Button saveImage;

  @NonNull
  public final Button savePdf;

  private ActivityCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView certificationWebView, @NonNull Button saveImage, @NonNull Button savePdf) {
    this.rootView = rootView;
    this.certificationWebView = certificationWebView;
    this.saveImage = saveImage;
    this.savePdf = savePdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params to the root;
    // attaching happens next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID just looked up, so a break leaves it on the first missing view: if
    // save_image is absent, the message names save_image.
    missingId: {
      id = R.id.certification_web_view;
      WebView certificationWebView = ViewBindings.findChildViewById(rootView, id);
      if (certificationWebView == null) {
        break missingId;
      }

      id = R.id.save_image;
      Button saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.save_pdf;
      Button savePdf = ViewBindings.findChildViewById(rootView, id);
      if (savePdf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other root type
      // throws ClassCastException.
      return new ActivityCertificationBinding((ConstraintLayout) rootView, certificationWebView,
          saveImage, savePdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
