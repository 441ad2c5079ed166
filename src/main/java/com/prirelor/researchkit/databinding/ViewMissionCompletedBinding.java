/*
 * Wraps the view tree of the view_mission_completed layout so callers get typed, non-null
 * references to its twelve named children instead of repeating id lookups. Both inflate overloads
 * build the tree and hand it to bind. bind resolves every child by id, stops at the first missing
 * one, and otherwise passes them all to the private constructor. The result cannot change after
 * creation: every field is final and set once, and getRoot returns the same ConstraintLayout that
 * was inflated or passed to bind. The constructor is private, so inflate or bind is the only way
 * to get an instance.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ViewMissionCompletedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button cta;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView outroHeader;

  @NonNull
  public final TextView outroMessage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvAside;

  @NonNull
  public final TextView tvReward;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument arrives null.
   */
  private ViewMissionCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDivider, @NonNull Button cta, @NonNull MaterialCardView iconContainer,
      @NonNull ImageView ivRewardIcon, @NonNull TextView outroHeader,
      @NonNull TextView outroMessage, @NonNull ScrollView scroll, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull ImageView topIcon, @NonNull TextView tvAside,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.cta = cta;
    this.iconContainer = iconContainer;
    this.ivRewardIcon = ivRewardIcon;
    this.outroHeader = outroHeader;
    this.outroMessage = outroMessage;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.topIcon = topIcon;
    this.tvAside = tvAside;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not resolved against any container,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated root rather than parent, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_mission_completed, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMissionCompletedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the constructor and reaches the throw. Lookups run in field order, so if both cta and
    // tvReward were missing, id would be R.id.cta at the break and the message would name cta
    // only.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon_container;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.outro_header;
      TextView outroHeader = ViewBindings.findChildViewById(rootView, id);
      if (outroHeader == null) {
        break missingId;
      }

      id = R.id.outro_message;
      TextView outroMessage = ViewBindings.findChildViewById(rootView, id);
      if (outroMessage == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_aside;
      TextView tvAside = ViewBindings.findChildViewById(rootView, id);
      if (tvAside == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if all twelve children were found.
      return new ViewMissionCompletedBinding((ConstraintLayout) rootView, buttonDivider, cta,
          iconContainer, ivRewardIcon, outroHeader, outroMessage, scroll, toolbar, toolbarDivider,
          topIcon, tvAside, tvReward);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
