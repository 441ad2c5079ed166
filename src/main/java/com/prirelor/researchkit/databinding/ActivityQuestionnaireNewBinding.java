/*
 * Gives typed access to the fourteen named child views of the activity_questionnaire_new layout
 * under a ConstraintLayout root, among them a MaterialToolbar, two usability toolbar views, a
 * Lottie animation view, a retry Button and a FragmentContainerView. Callers inflate or bind once
 * and then reach views through the public final fields, which are set only in the constructor.
 * Every id is resolved in bind before the constructor runs, so a returned binding always holds all
 * fourteen views; otherwise bind throws and nothing is returned.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarFollowUpView;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityQuestionnaireNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FragmentContainerView followUpWebViewHere;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LottieAnimationView recordingDot;

  @NonNull
  public final TextView recordingPrompt;

  @NonNull
  public final Button retry;

  /**
   * Typed as plain View, so a view of any class carrying the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarDefault;

  @NonNull
  public final UsabilityToolbarFollowUpView usabilityFollowupToolbar;

  @NonNull
  public final UsabilityToolbarView usabilityToolbar;

  /**
   * Arguments are positional and several share a type (three LinearLayouts, two FrameLayouts, two
   * TextViews), so swapping two of them still compiles; keep this order in step with the call at
   * the end of bind.
   */
  private ActivityQuestionnaireNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorLabel, @NonNull LinearLayout errorLayout,
      @NonNull FragmentContainerView followUpWebViewHere, @NonNull LinearLayout loadingLayout,
      @NonNull FrameLayout mainLayout, @NonNull LottieAnimationView recordingDot,
      @NonNull TextView recordingPrompt, @NonNull Button retry, @NonNull View shadow,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout toolbarContainer,
      @NonNull LinearLayout toolbarDefault,
      @NonNull UsabilityToolbarFollowUpView usabilityFollowupToolbar,
      @NonNull UsabilityToolbarView usabilityToolbar) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.errorLayout = errorLayout;
    this.followUpWebViewHere = followUpWebViewHere;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.recordingDot = recordingDot;
    this.recordingPrompt = recordingPrompt;
    this.retry = retry;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDefault = toolbarDefault;
    this.usabilityFollowupToolbar = usabilityFollowupToolbar;
    this.usabilityToolbar = usabilityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; the manual addView
    // below then attaches it, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_questionnaire_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first miss; for example, if both error_label and
    // retry are absent, the message names error_label because it is checked first.
    missingId: {
      id = R.id.error_label;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException rather than producing null.
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.follow_up_web_view_here;
      FragmentContainerView followUpWebViewHere = ViewBindings.findChildViewById(rootView, id);
      if (followUpWebViewHere == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recording_dot;
      LottieAnimationView recordingDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingDot == null) {
        break missingId;
      }

      id = R.id.recording_prompt;
      TextView recordingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (recordingPrompt == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_default;
      LinearLayout toolbarDefault = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDefault == null) {
        break missingId;
      }

      id = R.id.usability_followup_toolbar;
      // findChildViewById searches only the children of rootView, so the root's own id would never
      // match any of these lookups.
      UsabilityToolbarFollowUpView usabilityFollowupToolbar = ViewBindings.findChildViewById(
          rootView, id);
      if (usabilityFollowupToolbar == null) {
        break missingId;
      }

      id = R.id.usability_toolbar;
      UsabilityToolbarView usabilityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usabilityToolbar == null) {
        break missingId;
      }

      // The root cast comes last, after all fourteen lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityQuestionnaireNewBinding((ConstraintLayout) rootView, errorLabel,
          errorLayout, followUpWebViewHere, loadingLayout, mainLayout, recordingDot,
          recordingPrompt, retry, shadow, toolbar, toolbarContainer, toolbarDefault,
          usabilityFollowupToolbar, usabilityToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
