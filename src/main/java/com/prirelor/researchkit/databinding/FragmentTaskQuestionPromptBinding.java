/*
 * Binds the views of the fragment_task_question_prompt layout to typed fields, so callers reach
 * each child without doing their own lookups. Either inflate overload loads the layout and passes
 * its root to bind. bind resolves each required child by id and wraps the confirm_container child
 * in its own nested binding. It fails with a NullPointerException naming the first id it cannot
 * find. The root must be a ConstraintLayout, and both the private root field and
 * taskFragmentV2Content end up holding that same object.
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

public final class FragmentTaskQuestionPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinearLayout attachVideo;

  @NonNull
  public final Button buttonProceed;

  /**
   * Nested binding built from the view with id confirm_container, so that view's own children are
   * reached through this field rather than through a plain View.
   */
  @NonNull
  public final ComponentUyoSrConfirmVideoBinding confirmContainer;

  @NonNull
  public final ConstraintLayout confirmVideo;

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
   * Same object as the root returned by getRoot, not a separate child; bind gets it by casting
   * rootView rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout taskFragmentV2Content;

  @NonNull
  public final LinearLayout taskTutorialBanner;

  @NonNull
  public final Button taskTutorialButton;

  private FragmentTaskQuestionPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout answerContainer, @NonNull LinearLayout attachVideo,
      @NonNull Button buttonProceed, @NonNull ComponentUyoSrConfirmVideoBinding confirmContainer,
      @NonNull ConstraintLayout confirmVideo, @NonNull TextView info,
      @NonNull TextView recordTitle, @NonNull View screenRecordDivider, @NonNull View shadow,
      @NonNull ScrollView svContent, @NonNull ConstraintLayout taskFragmentV2Content,
      @NonNull LinearLayout taskTutorialBanner, @NonNull Button taskTutorialButton) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.attachVideo = attachVideo;
    this.buttonProceed = buttonProceed;
    this.confirmContainer = confirmContainer;
    this.confirmVideo = confirmVideo;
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
    // Returns the ConstraintLayout that was passed to bind, which is the view to add to a
    // hierarchy or hand back as content.
    return rootView;
  }

  @NonNull
  public static FragmentTaskQuestionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskQuestionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // false here and done by hand below, so inflate returns the layout's own root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_task_question_prompt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskQuestionPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.answer_container;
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
      // Runs only after the null check above, so the nested bind always receives a present view; a
      // failure inside it is thrown by that binding and does not pass through missingId.
      ComponentUyoSrConfirmVideoBinding binding_confirmContainer = ComponentUyoSrConfirmVideoBinding.bind(confirmContainer);

      id = R.id.confirm_video;
      ConstraintLayout confirmVideo = ViewBindings.findChildViewById(rootView, id);
      if (confirmVideo == null) {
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

      // No lookup here: the cast throws ClassCastException if the root is not a ConstraintLayout,
      // and that happens before the two remaining ids are checked.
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

      // Reached only when all twelve lookups succeeded and the nested binding was built.
      return new FragmentTaskQuestionPromptBinding((ConstraintLayout) rootView, answerContainer,
          attachVideo, buttonProceed, binding_confirmContainer, confirmVideo, info, recordTitle,
          screenRecordDivider, shadow, svContent, taskFragmentV2Content, taskTutorialBanner,
          taskTutorialButton);
    }
    // id still holds the id last tried, which is the missing one; getResourceName turns it into a
    // package:type/name string, so a missing shadow view gives a message ending in id/shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
