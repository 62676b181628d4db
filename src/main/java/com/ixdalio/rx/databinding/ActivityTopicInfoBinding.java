/*
 * Binds the activity_topic_info layout. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind searches below a RelativeLayout root
 * for twelve ids in order and throws on the first one missing, naming it. Only a complete match
 * reaches the private constructor, so every public field is non-null. The root is not exposed as a
 * public field; callers get it only through getRoot.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class ActivityTopicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseEmptyView;

  @NonNull
  public final ImageView bbsDetailCommentIv;

  /**
   * Here bootom_layout is bound as a ScrollView, because the class comes from this binding's own
   * layout. The same id name may carry a different class in another layout.
   */
  @NonNull
  public final ScrollView bootomLayout;

  @NonNull
  public final EditText commentText;

  /**
   * Typed as plain View, so any widget class with this id passes the lookup, and callers see only
   * View methods unless they cast it.
   */
  @NonNull
  public final View contentDilivLayout;

  @NonNull
  public final View contentDilivLayout1;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final RelativeLayout popupMenu;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView zanIamgeIm;

  @NonNull
  public final TextView zanIamgeTv;

  @NonNull
  public final LinearLayout zanLayout;

  private ActivityTopicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseEmptyView, @NonNull ImageView bbsDetailCommentIv,
      @NonNull ScrollView bootomLayout, @NonNull EditText commentText,
      @NonNull View contentDilivLayout, @NonNull View contentDilivLayout1,
      @NonNull WebView contentWebview, @NonNull RelativeLayout popupMenu, @NonNull Button sendBtn,
      @NonNull ImageView zanIamgeIm, @NonNull TextView zanIamgeTv,
      @NonNull LinearLayout zanLayout) {
    this.rootView = rootView;
    this.baseEmptyView = baseEmptyView;
    this.bbsDetailCommentIv = bbsDetailCommentIv;
    this.bootomLayout = bootomLayout;
    this.commentText = commentText;
    this.contentDilivLayout = contentDilivLayout;
    this.contentDilivLayout1 = contentDilivLayout1;
    this.contentWebview = contentWebview;
    this.popupMenu = popupMenu;
    this.sendBtn = sendBtn;
    this.zanIamgeIm = zanIamgeIm;
    this.zanIamgeTv = zanIamgeTv;
    this.zanLayout = zanLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the root
    // is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, this throws after any attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block to the throw that follows it. The id variable then still
    // holds the id that failed; for example, a tree lacking only send_btn reports send_btn even
    // though later lookups were never tried.
    missingId: {
      id = R.id.base_empty_view;
      ImageView baseEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseEmptyView == null) {
        break missingId;
      }

      id = R.id.bbs_detail_comment_iv;
      ImageView bbsDetailCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (bbsDetailCommentIv == null) {
        break missingId;
      }

      id = R.id.bootom_layout;
      ScrollView bootomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bootomLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content_diliv_layout;
      // contentDilivLayout and contentDilivLayout1 are separate ids and separate lookups, and each
      // must exist on its own.
      View contentDilivLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentDilivLayout == null) {
        break missingId;
      }

      id = R.id.content_diliv_layout1;
      View contentDilivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentDilivLayout1 == null) {
        break missingId;
      }

      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.popup_menu;
      RelativeLayout popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.zan_iamge_im;
      ImageView zanIamgeIm = ViewBindings.findChildViewById(rootView, id);
      if (zanIamgeIm == null) {
        break missingId;
      }

      id = R.id.zan_iamge_tv;
      TextView zanIamgeTv = ViewBindings.findChildViewById(rootView, id);
      if (zanIamgeTv == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast to RelativeLayout throws
      // ClassCastException if the root is any other type, even when every child was found.
      return new ActivityTopicInfoBinding((RelativeLayout) rootView, baseEmptyView,
          bbsDetailCommentIv, bootomLayout, commentText, contentDilivLayout, contentDilivLayout1,
          contentWebview, popupMenu, sendBtn, zanIamgeIm, zanIamgeTv, zanLayout);
    }
    // getResourceName turns the numeric id into its full package:id/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
