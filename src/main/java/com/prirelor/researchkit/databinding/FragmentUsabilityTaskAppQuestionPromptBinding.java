/*
 * Wraps the question-prompt layout for an in-app usability task, keeping typed references to its
 * ConstraintLayout root and seven views beneath it. Both inflate methods build the view tree and
 * pass it to bind, which can also be called directly on an existing view. bind looks each required
 * id up in a fixed order, throws on the first one absent, and only then calls the private
 * constructor. The root doubles as taskFragmentV2Content, so those two references point to the
 * same object.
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
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarView;

public final class FragmentUsabilityTaskAppQuestionPromptBinding implements ViewBinding {
  /**
   * getRoot hands this out, and the same instance is stored in taskFragmentV2Content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final ScrollView svContent;

  /**
   * bind fills this with the root itself rather than with a view found by id.
   */
  @NonNull
  public final ConstraintLayout taskFragmentV2Content;

  @NonNull
  public final TextView title;

  @NonNull
  public final UsabilityToolbarView toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentUsabilityTaskAppQuestionPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull CheckBox checkbox, @NonNull FrameLayout ctaContainer,
      @NonNull TextView prompt, @NonNull ScrollView svContent,
      @NonNull ConstraintLayout taskFragmentV2Content, @NonNull TextView title,
      @NonNull UsabilityToolbarView toolbar) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.checkbox = checkbox;
    this.ctaContainer = ctaContainer;
    this.prompt = prompt;
    this.svContent = svContent;
    this.taskFragmentV2Content = taskFragmentV2Content;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTaskAppQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTaskAppQuestionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off and done separately below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_usability_task_app_question_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTaskAppQuestionPromptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Because the lookups run in field order, only the first absent view is reported.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cta_container;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before title and toolbar are checked.
      ConstraintLayout taskFragmentV2Content = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      UsabilityToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentUsabilityTaskAppQuestionPromptBinding((ConstraintLayout) rootView,
          buttonStart, checkbox, ctaContainer, prompt, svContent, taskFragmentV2Content, title,
          toolbar);
    }
    // Example: if button_start is found but checkbox is not, id still holds R.id.checkbox.
    // getResourceName then returns a full name ending in id/checkbox, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
