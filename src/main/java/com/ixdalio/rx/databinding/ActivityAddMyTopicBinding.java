/*
 * Binds the add-topic layout, a RelativeLayout that holds a GridView main_gridView and an EditText
 * topic_content. inflate builds activity_add_my_topic and passes it to bind. bind requires both
 * views and otherwise throws, naming the first missing id.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityAddMyTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView mainGridView;

  @NonNull
  public final EditText topicContent;

  /**
   * Constructed only from bind, after both lookups succeeded.
   */
  private ActivityAddMyTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView mainGridView, @NonNull EditText topicContent) {
    this.rootView = rootView;
    this.mainGridView = mainGridView;
    this.topicContent = topicContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_add_my_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_gridView;
      GridView mainGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainGridView == null) {
        break missingId;
      }

      // Checked after main_gridView, so this id is reported only when the grid was found.
      id = R.id.topic_content;
      EditText topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout.
      return new ActivityAddMyTopicBinding((RelativeLayout) rootView, mainGridView, topicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
