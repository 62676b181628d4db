/*
 * Binds the activity_tao_course_info layout to typed fields, so callers can reach its views
 * without doing their own lookups. inflate builds the view tree from the layout resource, adds it
 * to a parent if asked, and hands it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. bind searches below the root for 23 ids in a fixed order and stops at the
 * first one it does not find. Only when every search succeeds does it call the private
 * constructor, so a returned instance never holds a null view.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdalio.mediakit.ui.widget.CourseVideoView;
import com.ixdalio.rx.R;
import com.ixdalio.rx.view.BackEditText;
import com.ixdalio.rx.view.CircleCountDownBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaoCourseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bootomLayout;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button commentBtn;

  @NonNull
  public final BackEditText commentText;

  @NonNull
  public final TextView commentTool;

  @NonNull
  public final RelativeLayout commentToolLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final LinearLayout expiriedLl;

  @NonNull
  public final CircleCountDownBar nextPb;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageButton replayBtn;

  /**
   * The same object as rootView. bind casts the passed view rather than searching for it, because
   * the child lookup only looks below the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final CourseVideoView videoView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself checks nothing and just stores references.
   */
  private ActivityTaoCourseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bootomLayout,
      @NonNull Button buyButton, @NonNull Button commentBtn, @NonNull BackEditText commentText,
      @NonNull TextView commentTool, @NonNull RelativeLayout commentToolLayout,
      @NonNull RelativeLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView cover, @NonNull ConstraintLayout coverLayout,
      @NonNull LinearLayout expiriedLl, @NonNull CircleCountDownBar nextPb, @NonNull ViewPager pager,
      @NonNull ImageView playIv, @NonNull ImageButton replayBtn, @NonNull RelativeLayout root,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tipLayout, @NonNull TextView tipText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull RelativeLayout videoLayout,
      @NonNull CourseVideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bootomLayout = bootomLayout;
    this.buyButton = buyButton;
    this.commentBtn = commentBtn;
    this.commentText = commentText;
    this.commentTool = commentTool;
    this.commentToolLayout = commentToolLayout;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.expiriedLl = expiriedLl;
    this.nextPb = nextPb;
    this.pager = pager;
    this.playIv = playIv;
    this.replayBtn = replayBtn;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attach stays false. Adding happens on the next line, and only when requested.
    View root = inflater.inflate(R.layout.activity_tao_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the tree is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaoCourseInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id of the view that
    // was not found, which the code after the block turns into a name.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks to the single throw after
    // the block instead of repeating it. The first miss wins. For example, if app_bar,
    // bootom_layout and buy_button are found but comment_btn is not, id is left as
    // R.id.comment_btn, and only that view is named, even if later ones are missing as well.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id. Its generic result is cast by this
      // assignment, so a view of a different class carrying this id throws ClassCastException here
      // instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bootom_layout;
      ConstraintLayout bootomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bootomLayout == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      Button commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_text;
      BackEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_tool;
      TextView commentTool = ViewBindings.findChildViewById(rootView, id);
      if (commentTool == null) {
        break missingId;
      }

      id = R.id.comment_tool_layout;
      RelativeLayout commentToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentToolLayout == null) {
        break missingId;
      }

      // container and coordinatorLayout are searched like every other entry, so neither of them
      // can be the root view itself.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.expiried_ll;
      LinearLayout expiriedLl = ViewBindings.findChildViewById(rootView, id);
      if (expiriedLl == null) {
        break missingId;
      }

      id = R.id.next_pb;
      CircleCountDownBar nextPb = ViewBindings.findChildViewById(rootView, id);
      if (nextPb == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.replay_btn;
      ImageButton replayBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayBtn == null) {
        break missingId;
      }

      // No lookup here: the root is the passed view, cast directly. A root that is not a
      // RelativeLayout throws ClassCastException at this point, but only after the sixteen lookups
      // above have succeeded; a missing view earlier in the list throws NullPointerException
      // first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all 23 searched ids were found with the expected
      // classes.
      id = R.id.video_view;
      CourseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The view that was passed is given twice, once as the private rootView and once as the
      // public root. The cast is repeated, but it cannot fail here, because it already succeeded
      // above.
      return new ActivityTaoCourseInfoBinding((RelativeLayout) rootView, appBar, bootomLayout,
          buyButton, commentBtn, commentText, commentTool, commentToolLayout, container,
          coordinatorLayout, cover, coverLayout, expiriedLl, nextPb, pager, playIv, replayBtn, root,
          tabLayout, tipLayout, tipText, toolbar, toolbarTitle, videoLayout, videoView);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, such as
    // "com.ixdalio.rx:id/video_view". A view removed or renamed in the XML therefore fails here
    // at bind time, not later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
