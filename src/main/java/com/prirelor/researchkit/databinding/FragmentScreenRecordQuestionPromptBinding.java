/*
 * Holds typed references to the child views of the fragment_screen_record_question_prompt layout,
 * including a BkChip and an included confirm-video layout wrapped in its own binding. Both inflate
 * methods end in bind, which requires each listed child by ID and throws a NullPointerException
 * naming the first one missing. The root ConstraintLayout fills two fields: rootView and
 * taskFragmentV2Content.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkChip;

public final class FragmentScreenRecordQuestionPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinearLayout attachVideo;

  @NonNull
  public final Button buttonProceed;

  /**
   * This is a binding for the included view with ID confirm_container, so its children are reached
   * through it, not as plain views.
   */
  @NonNull
  public final ComponentUyoSrConfirmVideoBinding confirmContainer;

  /**
   * This is a separate ConstraintLayout found by its own ID, confirm_video; it is not the root and
   * not the included confirmContainer.
   */
  @NonNull
  public final ConstraintLayout confirmVideo;

  @NonNull
  public final BkChip durationChip;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final View screenRecordDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final ScrollView svContent;

  /**
   * This is the same object as rootView; bind does not look it up, so it cannot be missing. Code
   * that uses it and code that uses getRoot act on the same view.
   */
  @NonNull
  public final ConstraintLayout taskFragmentV2Content;

  @NonNull
  public final LinearLayout taskTutorialBanner;

  @NonNull
  public final Button taskTutorialButton;

  /**
   * Private, so bind is the only way to create an instance, and only after every required lookup
   * has succeeded.
   */
  private FragmentScreenRecordQuestionPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout answerContainer, @NonNull LinearLayout attachVideo,
      @NonNull Button buttonProceed, @NonNull ComponentUyoSrConfirmVideoBinding confirmContainer,
      @NonNull ConstraintLayout confirmVideo, @NonNull BkChip durationChip, @NonNull TextView info,
      @NonNull TextView recordTitle, @NonNull View screenRecordDivider, @NonNull View shadow,
      @NonNull ScrollView svContent, @NonNull ConstraintLayout taskFragmentV2Content,
      @NonNull LinearLayout taskTutorialBanner, @NonNull Button taskTutorialButton) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.attachVideo = attachVideo;
    this.buttonProceed = buttonProceed;
    this.confirmContainer = confirmContainer;
    this.confirmVideo = confirmVideo;
    this.durationChip = durationChip;
    this.info = info;
    this.recordTitle = recordTitle;
    this.screenRecordDivider = screenRecordDivider;
    this.shadow = shadow;
    this.svContent = svContent;
    this.taskFragmentV2Content = taskFragmentV2Content;
    this.taskTutorialBanner = taskTutorialBanner;
    this.taskTutorialButton = taskTutorialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenRecordQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRecordQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root rather than the parent;
    // attaching is done below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_screen_record_question_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRecordQuestionPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves the first missing ID in this order;
    // for example, if both info and shadow are absent, info is reported.
    missingId: {
      id = R.id.answer_container;
      // The result type comes from the variable, so a view of another class under this ID throws
      // ClassCastException instead of counting as missing.
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.attach_video;
      LinearLayout attachVideo = ViewBindings.findChildViewById(rootView, id);
      if (attachVideo == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      View confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so it can throw for them before
      // the remaining IDs here are checked.
      ComponentUyoSrConfirmVideoBinding binding_confirmContainer = ComponentUyoSrConfirmVideoBinding.bind(confirmContainer);

      id = R.id.confirm_video;
      ConstraintLayout confirmVideo = ViewBindings.findChildViewById(rootView, id);
      if (confirmVideo == null) {
        break missingId;
      }

      id = R.id.duration_chip;
      BkChip durationChip = ViewBindings.findChildViewById(rootView, id);
      if (durationChip == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.screen_record_divider;
      View screenRecordDivider = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordDivider == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // This is the only cast of the root inside the block, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, before the tutorial banner lookups.
      ConstraintLayout taskFragmentV2Content = (ConstraintLayout) rootView;

      id = R.id.task_tutorial_banner;
      LinearLayout taskTutorialBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskTutorialBanner == null) {
        break missingId;
      }

      id = R.id.task_tutorial_button;
      Button taskTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (taskTutorialButton == null) {
        break missingId;
      }

      // The root is passed both as rootView and as taskFragmentV2Content.
      return new FragmentScreenRecordQuestionPromptBinding((ConstraintLayout) rootView,
          answerContainer, attachVideo, buttonProceed, binding_confirmContainer, confirmVideo,
          durationChip, info, recordTitle, screenRecordDivider, shadow, svContent,
          taskFragmentV2Content, taskTutorialBanner, taskTutorialButton);
    }
    // Runs only after a break; getResourceName gives a readable form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
