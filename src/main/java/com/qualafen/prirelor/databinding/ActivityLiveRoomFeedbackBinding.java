/*
 * Binds the live room feedback form layout to typed fields. inflate creates the tree from
 * R.layout.activity_live_room_feedback, optionally adds it to a parent, and passes it to bind.
 * bind looks up each required child by ID in a fixed order and wraps the four included sub-layouts
 * (bottom bar, flag footer, mission-complete view, success message) in their own binding objects.
 * The private constructor then stores the results, so a caller holding an instance can use every
 * field without null checks. A missing child ends bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.databinding.ViewMissionCompletedBinding;
import com.prirelor.ui_components.databinding.BkFlagFooterBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualafen.prirelor.R;

public final class ActivityLiveRoomFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields and lookups follow the alphabetical order of their names, which is also the order in
   * which a missing view is detected.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * audioBad, audioGood and audioGroup are stored as separate fields; each is found by its own ID,
   * and nothing here links the buttons to the group.
   */
  @NonNull
  public final AppCompatRadioButton audioBad;

  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final AppCompatRadioButton audioGood;

  @NonNull
  public final RadioGroup audioGroup;

  @NonNull
  public final TextView audioLabel;

  /**
   * A binding object for an included layout, not a View; its root is the child found under
   * R.id.bottom_bar.
   */
  @NonNull
  public final ViewLiveFeedbackBottomBarBinding bottomBar;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  /**
   * Typed by a binding class from another package; bind hands it the child found under
   * R.id.flag_footer.
   */
  @NonNull
  public final BkFlagFooterBinding flagFooter;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ViewMissionCompletedBinding missionCompleteView;

  @NonNull
  public final Button submit;

  @NonNull
  public final ViewSuccessSurveyMessageBinding successContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatRadioButton videoBad;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final AppCompatRadioButton videoGood;

  @NonNull
  public final RadioGroup videoGroup;

  @NonNull
  public final TextView videoLabel;

  /**
   * Only assigns; all checking happens in bind before this is called.
   */
  private ActivityLiveRoomFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatRadioButton audioBad,
      @NonNull ConstraintLayout audioContainer, @NonNull AppCompatRadioButton audioGood,
      @NonNull RadioGroup audioGroup, @NonNull TextView audioLabel,
      @NonNull ViewLiveFeedbackBottomBarBinding bottomBar, @NonNull View buttonDivider,
      @NonNull View divider1, @NonNull View divider2, @NonNull ConstraintLayout feedbackContainer,
      @NonNull BkFlagFooterBinding flagFooter, @NonNull TextView header,
      @NonNull ConstraintLayout headerContainer,
      @NonNull ViewMissionCompletedBinding missionCompleteView, @NonNull Button submit,
      @NonNull ViewSuccessSurveyMessageBinding successContainer, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatRadioButton videoBad, @NonNull ConstraintLayout videoContainer,
      @NonNull AppCompatRadioButton videoGood, @NonNull RadioGroup videoGroup,
      @NonNull TextView videoLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioBad = audioBad;
    this.audioContainer = audioContainer;
    this.audioGood = audioGood;
    this.audioGroup = audioGroup;
    this.audioLabel = audioLabel;
    this.bottomBar = bottomBar;
    this.buttonDivider = buttonDivider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.feedbackContainer = feedbackContainer;
    this.flagFooter = flagFooter;
    this.header = header;
    this.headerContainer = headerContainer;
    this.missionCompleteView = missionCompleteView;
    this.submit = submit;
    this.successContainer = successContainer;
    this.toolbar = toolbar;
    this.videoBad = videoBad;
    this.videoContainer = videoContainer;
    this.videoGood = videoGood;
    this.videoGroup = videoGroup;
    this.videoLabel = videoLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_live_room_feedback, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns a generic type, so the assignment casts the result; a view with
      // this ID but of another class ends in ClassCastException rather than the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_bad;
      AppCompatRadioButton audioBad = ViewBindings.findChildViewById(rootView, id);
      if (audioBad == null) {
        break missingId;
      }

      id = R.id.audio_container;
      ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audio_good;
      AppCompatRadioButton audioGood = ViewBindings.findChildViewById(rootView, id);
      if (audioGood == null) {
        break missingId;
      }

      id = R.id.audio_group;
      RadioGroup audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.audio_label;
      TextView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the next lookup, so the nested binding is
      // built even if a later ID turns out to be missing.
      ViewLiveFeedbackBottomBarBinding binding_bottomBar = ViewLiveFeedbackBottomBarBinding.bind(bottomBar);

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      ConstraintLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.flag_footer;
      View flagFooter = ViewBindings.findChildViewById(rootView, id);
      if (flagFooter == null) {
        break missingId;
      }
      BkFlagFooterBinding binding_flagFooter = BkFlagFooterBinding.bind(flagFooter);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mission_complete_view;
      View missionCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (missionCompleteView == null) {
        break missingId;
      }
      // Its binding type lives in another package, but it is bound the same way: the found view is
      // passed to that class's bind.
      ViewMissionCompletedBinding binding_missionCompleteView = ViewMissionCompletedBinding.bind(missionCompleteView);

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.success_container;
      View successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }
      ViewSuccessSurveyMessageBinding binding_successContainer = ViewSuccessSurveyMessageBinding.bind(successContainer);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_bad;
      AppCompatRadioButton videoBad = ViewBindings.findChildViewById(rootView, id);
      if (videoBad == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_good;
      AppCompatRadioButton videoGood = ViewBindings.findChildViewById(rootView, id);
      if (videoGood == null) {
        break missingId;
      }

      id = R.id.video_group;
      RadioGroup videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_label;
      TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ScrollView still throws
      // ClassCastException here.
      return new ActivityLiveRoomFeedbackBinding((ScrollView) rootView, appBarLayout, audioBad,
          audioContainer, audioGood, audioGroup, audioLabel, binding_bottomBar, buttonDivider,
          divider1, divider2, feedbackContainer, binding_flagFooter, header, headerContainer,
          binding_missionCompleteView, submit, binding_successContainer, toolbar, videoBad,
          videoContainer, videoGood, videoGroup, videoLabel);
    }
    // id holds the last ID assigned before the break. For example, if the layout lacks
    // audio_group, the lookups from app_bar_layout through audio_good pass, id is
    // R.id.audio_group, and the message ends in id/audio_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
