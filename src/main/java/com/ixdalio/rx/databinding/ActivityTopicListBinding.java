/*
 * Binds the activity_topic_list layout, which has three looked-up views under a RelativeLayout
 * root. inflate creates the tree and passes it to bind. bind requires all three ids to be present
 * below the root, throws naming the first one absent, and otherwise returns a binding whose fields
 * are all non-null.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton postTopic;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final WebView topicListWebview;

  /**
   * Private, so it is reachable only through bind, after every argument has been checked.
   */
  private ActivityTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton postTopic, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull WebView topicListWebview) {
    this.rootView = rootView;
    this.postTopic = postTopic;
    this.swipeContainer = swipeContainer;
    this.topicListWebview = topicListWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only shapes the root's layout params
    // before the optional add below.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run postTopic, swipe_container, then topic_list_webview; the first one missing
      // is the one reported.
      id = R.id.postTopic;
      ImageButton postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topic_list_webview;
      WebView topicListWebview = ViewBindings.findChildViewById(rootView, id);
      if (topicListWebview == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type with every
      // child present fails here with ClassCastException, not NullPointerException.
      return new ActivityTopicListBinding((RelativeLayout) rootView, postTopic, swipeContainer,
          topicListWebview);
    }
    // Reached only through a break, with id left at the lookup that failed; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
