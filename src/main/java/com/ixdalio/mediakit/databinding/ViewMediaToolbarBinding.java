/*
 * Binds view_media_toolbar: bind finds the close icon and the open-audio, open-keynote and title
 * TextViews by ID, in that order. It stops at the first missing one with a NullPointerException
 * that names its resource. The root is cast, so it must be a LinearLayout.
 */
package com.ixdalio.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.mediakit.R;

public final class ViewMediaToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediaToolbarClose;

  @NonNull
  public final TextView mediaToolbarOpenAudio;

  @NonNull
  public final TextView mediaToolbarOpenKeynote;

  @NonNull
  public final TextView mediaToolbarTitle;

  private ViewMediaToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediaToolbarClose, @NonNull TextView mediaToolbarOpenAudio,
      @NonNull TextView mediaToolbarOpenKeynote, @NonNull TextView mediaToolbarTitle) {
    this.rootView = rootView;
    this.mediaToolbarClose = mediaToolbarClose;
    this.mediaToolbarOpenAudio = mediaToolbarOpenAudio;
    this.mediaToolbarOpenKeynote = mediaToolbarOpenKeynote;
    this.mediaToolbarTitle = mediaToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps bind working on the inflated root
    // rather than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_media_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaToolbarBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    // For example, if media_toolbar_close and media_toolbar_open_Audio are present but
    // media_toolbar_open_keynote is not, id holds R.id.media_toolbar_open_keynote when the block
    // breaks.
    missingId: {
      id = R.id.media_toolbar_close;
      ImageView mediaToolbarClose = rootView.findViewById(id);
      if (mediaToolbarClose == null) {
        break missingId;
      }

      // The resource ID keeps its capital A, and this reference must match the layout's ID exactly
      // for R to compile.
      id = R.id.media_toolbar_open_Audio;
      TextView mediaToolbarOpenAudio = rootView.findViewById(id);
      if (mediaToolbarOpenAudio == null) {
        break missingId;
      }

      id = R.id.media_toolbar_open_keynote;
      TextView mediaToolbarOpenKeynote = rootView.findViewById(id);
      if (mediaToolbarOpenKeynote == null) {
        break missingId;
      }

      id = R.id.media_toolbar_title;
      TextView mediaToolbarTitle = rootView.findViewById(id);
      if (mediaToolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass, so a wrong root type shows as
      // ClassCastException.
      return new ViewMediaToolbarBinding((LinearLayout) rootView, mediaToolbarClose,
          mediaToolbarOpenAudio, mediaToolbarOpenKeynote, mediaToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
