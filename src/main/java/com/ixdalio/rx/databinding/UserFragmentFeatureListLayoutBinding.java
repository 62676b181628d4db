/*
 * Holds the views of the user_fragment_feature_list_layout, a LinearLayout with four entries named
 * class, course, down and message. Each entry contributes the same four views: a ConstraintLayout
 * container, an icon, a name text and a count text. inflate builds the tree and passes it to bind.
 * bind finds all sixteen children by id in entry order and creates the binding only when every one
 * is present. A missing view stops the lookup and is reported by its resource name.
 */
package com.ixdalio.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdalio.rx.R;

public final class UserFragmentFeatureListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in groups of four per entry (count, icon, layout, name), and the same pattern
   * repeats for course, down and message.
   */
  @NonNull
  public final TextView classCount;

  @NonNull
  public final ImageView classIcon;

  /**
   * The entry container is typed as ConstraintLayout, so the layout must declare it with that
   * class or a subclass. Otherwise bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout classLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView downCount;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ConstraintLayout downLayout;

  @NonNull
  public final TextView downName;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageName;

  /**
   * Takes seventeen positional parameters, many of the same type. bind must pass them in exactly
   * this order, since swapping two TextViews would compile but bind the wrong views.
   */
  private UserFragmentFeatureListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classCount, @NonNull ImageView classIcon,
      @NonNull ConstraintLayout classLayout, @NonNull TextView className,
      @NonNull TextView courseCount, @NonNull ImageView courseIcon,
      @NonNull ConstraintLayout courseLayout, @NonNull TextView courseName,
      @NonNull TextView downCount, @NonNull ImageView downIcon,
      @NonNull ConstraintLayout downLayout, @NonNull TextView downName,
      @NonNull TextView messageCount, @NonNull ImageView messageIcon,
      @NonNull ConstraintLayout messageLayout, @NonNull TextView messageName) {
    this.rootView = rootView;
    this.classCount = classCount;
    this.classIcon = classIcon;
    this.classLayout = classLayout;
    this.className = className;
    this.courseCount = courseCount;
    this.courseIcon = courseIcon;
    this.courseLayout = courseLayout;
    this.courseName = courseName;
    this.downCount = downCount;
    this.downIcon = downIcon;
    this.downLayout = downLayout;
    this.downName = downName;
    this.messageCount = messageCount;
    this.messageIcon = messageIcon;
    this.messageLayout = messageLayout;
    this.messageName = messageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentFeatureListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentFeatureListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build layout params. Attaching happens in addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_fragment_feature_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentFeatureListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the first missing id in this
      // order. For example, if class_count exists but class_icon does not, the second lookup
      // breaks and class_icon is reported.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.class_count;
      TextView classCount = ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.class_icon;
      ImageView classIcon = ViewBindings.findChildViewById(rootView, id);
      if (classIcon == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.class_layout;
      ConstraintLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.course_count;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.course_icon;
      ImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.course_layout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.down_count;
      TextView downCount = ViewBindings.findChildViewById(rootView, id);
      if (downCount == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      // Lookups stay grouped by entry, so a missing view in the down entry is reported only after
      // every class and course view was found.
      id = com.ixdalio.app.zyjnts.shaoxing.R.id.down_layout;
      ConstraintLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.down_name;
      TextView downName = ViewBindings.findChildViewById(rootView, id);
      if (downName == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = com.ixdalio.app.zyjnts.shaoxing.R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_name;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new UserFragmentFeatureListLayoutBinding((LinearLayout) rootView, classCount, classIcon,
          classLayout, className, courseCount, courseIcon, courseLayout, courseName, downCount,
          downIcon, downLayout, downName, messageCount, messageIcon, messageLayout, messageName);
    }
    // The reported name comes from the numeric id kept in id, giving the full resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
