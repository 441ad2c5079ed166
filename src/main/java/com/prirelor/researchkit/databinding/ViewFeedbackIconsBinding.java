/*
 * Binds the feedback icons layout, whose ConstraintLayout root also serves as the
 * feedbackIconContainer field. Three icon ImageViews, each paired with a caption TextView, plus a
 * title TextView, are found by id in bind. Both inflate overloads call bind once the tree exists.
 * Any missing view stops the search and raises an exception naming that id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewFeedbackIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout feedbackIconContainer;

  @NonNull
  public final ImageView iconGood;

  @NonNull
  public final TextView iconGoodText;

  @NonNull
  public final ImageView iconOkay;

  @NonNull
  public final TextView iconOkayText;

  @NonNull
  public final ImageView iconPoor;

  @NonNull
  public final TextView iconPoorText;

  @NonNull
  public final TextView scoutFeedbackTitle;

  private ViewFeedbackIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedbackIconContainer, @NonNull ImageView iconGood,
      @NonNull TextView iconGoodText, @NonNull ImageView iconOkay, @NonNull TextView iconOkayText,
      @NonNull ImageView iconPoor, @NonNull TextView iconPoorText,
      @NonNull TextView scoutFeedbackTitle) {
    this.rootView = rootView;
    this.feedbackIconContainer = feedbackIconContainer;
    this.iconGood = iconGood;
    this.iconGoodText = iconGoodText;
    this.iconOkay = iconOkay;
    this.iconOkayText = iconOkayText;
    this.iconPoor = iconPoor;
    this.iconPoorText = iconPoorText;
    this.scoutFeedbackTitle = scoutFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView is the only attach path, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_feedback_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackIconsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId:
    {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even if every child exists. The container needs no id lookup because it is the root.
      ConstraintLayout feedbackIconContainer = (ConstraintLayout) rootView;

      // Lookups run icon_good, icon_good_text, icon_okay, icon_okay_text, icon_poor,
      // icon_poor_text, scout_feedback_title. For example, if only icon_okay_text is absent, the
      // first three succeed and the error names icon_okay_text.
      id = R.id.icon_good;
      ImageView iconGood = ViewBindings.findChildViewById(rootView, id);
      if (iconGood == null) {
        break missingId;
      }

      id = R.id.icon_good_text;
      TextView iconGoodText = ViewBindings.findChildViewById(rootView, id);
      if (iconGoodText == null) {
        break missingId;
      }

      id = R.id.icon_okay;
      ImageView iconOkay = ViewBindings.findChildViewById(rootView, id);
      if (iconOkay == null) {
        break missingId;
      }

      id = R.id.icon_okay_text;
      TextView iconOkayText = ViewBindings.findChildViewById(rootView, id);
      if (iconOkayText == null) {
        break missingId;
      }

      id = R.id.icon_poor;
      ImageView iconPoor = ViewBindings.findChildViewById(rootView, id);
      if (iconPoor == null) {
        break missingId;
      }

      id = R.id.icon_poor_text;
      TextView iconPoorText = ViewBindings.findChildViewById(rootView, id);
      if (iconPoorText == null) {
        break missingId;
      }

      id = R.id.scout_feedback_title;
      TextView scoutFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoutFeedbackTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as feedbackIconContainer, so both fields refer to
      // one view.
      return new ViewFeedbackIconsBinding((ConstraintLayout) rootView, feedbackIconContainer,
          iconGood, iconGoodText, iconOkay, iconOkayText, iconPoor, iconPoorText,
          scoutFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
