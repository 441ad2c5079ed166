/*
 * Wraps the question-prompt layout for an external usability task: twelve views found beneath a
 * ConstraintLayout root. They are an answer container, two NoteBannerViews, three buttons, two
 * checkboxes, a call-to-action container, a question text, a scroll view and a title. inflate and
 * bind share one path: inflate builds the view tree, then bind resolves every id in a fixed order.
 * bind stops with a NullPointerException naming the first id it cannot find, and otherwise calls
 * the private constructor. taskFragmentV2Content is the root itself rather than a looked-up child.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.NoteBannerView;

public final class FragmentUsabilityTaskExternalQuestionPromptBinding implements ViewBinding {
  /**
   * Same object as taskFragmentV2Content; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerContainer;

  /**
   * Both banners share the NoteBannerView type, so only their ids tell them apart.
   */
  @NonNull
  public final NoteBannerView bannerDoNotClose;

  @NonNull
  public final NoteBannerView bannerNavigate;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final CheckBox checkboxStart;

  @NonNull
  public final CheckBox checkboxStop;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final TextView question;

  @NonNull
  public final ScrollView svContent;

  /**
   * Set from the root cast in bind, never from an id lookup.
   */
  @NonNull
  public final ConstraintLayout taskFragmentV2Content;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, once all twelve children have been found non-null.
   */
  private FragmentUsabilityTaskExternalQuestionPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerContainer, @NonNull NoteBannerView bannerDoNotClose,
      @NonNull NoteBannerView bannerNavigate, @NonNull Button buttonProceed,
      @NonNull Button buttonStart, @NonNull Button buttonStop, @NonNull CheckBox checkboxStart,
      @NonNull CheckBox checkboxStop, @NonNull FrameLayout ctaContainer,
      @NonNull TextView question, @NonNull ScrollView svContent,
      @NonNull ConstraintLayout taskFragmentV2Content, @NonNull TextView title) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.bannerDoNotClose = bannerDoNotClose;
    this.bannerNavigate = bannerNavigate;
    this.buttonProceed = buttonProceed;
    this.buttonStart = buttonStart;
    this.buttonStop = buttonStop;
    this.checkboxStart = checkboxStart;
    this.checkboxStop = checkboxStop;
    this.ctaContainer = ctaContainer;
    this.question = question;
    this.svContent = svContent;
    this.taskFragmentV2Content = taskFragmentV2Content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTaskExternalQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTaskExternalQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater for layout params only. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_usability_task_external_question_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTaskExternalQuestionPromptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each step assigns id before the lookup, so the break leaves id on the missing view. When
    // several views are missing, the one reported depends on this order.
    missingId: {
      id = R.id.answer_container;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.banner_do_not_close;
      NoteBannerView bannerDoNotClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerDoNotClose == null) {
        break missingId;
      }

      id = R.id.banner_navigate;
      NoteBannerView bannerNavigate = ViewBindings.findChildViewById(rootView, id);
      if (bannerNavigate == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.checkbox_start;
      CheckBox checkboxStart = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStart == null) {
        break missingId;
      }

      id = R.id.checkbox_stop;
      CheckBox checkboxStop = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStop == null) {
        break missingId;
      }

      id = R.id.cta_container;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Sits between the sv_content and title lookups, so a root of the wrong class throws
      // ClassCastException before title is checked.
      ConstraintLayout taskFragmentV2Content = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentUsabilityTaskExternalQuestionPromptBinding((ConstraintLayout) rootView,
          answerContainer, bannerDoNotClose, bannerNavigate, buttonProceed, buttonStart,
          buttonStop, checkboxStart, checkboxStop, ctaContainer, question, svContent,
          taskFragmentV2Content, title);
    }
    // Example: if every view is present except button_stop, the block breaks right after that
    // lookup with id equal to R.id.button_stop. The thrown message is "Missing required view with
    // ID: " plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
