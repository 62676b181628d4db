/*
 * Wraps a layout whose root is a single TextView with no children of its own. Inflating and
 * binding both end in bind, which rejects a null view and casts it to TextView.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdalio.rx.R;

/**
 * Implements a {@link ViewBinding} for the layout resource {@code platform_id_black_view.xml}.
 * The {@link #getRoot} method provides direct access to the root {@link View}.
 */
public final class PlatformIdBlackViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PlatformIdBlackViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformIdBlackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformIdBlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below, so the same root view is returned either way.
    @NonNull View root = inflater.inflate(R.layout.platform_id_black_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformIdBlackViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException.
    return new PlatformIdBlackViewBinding((TextView) rootView);
  }
}
