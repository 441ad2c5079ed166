/*
 * Binds the component_question_with_stim layout. Its LinearLayout root also serves as
 * questionContent, and bind locates the question_shadow view and a StimPreview below it. Inflation
 * and binding are separate, so a view inflated elsewhere can be bound later. bind throws
 * NullPointerException naming the first missing id, so a returned binding has all fields set.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;

public final class ComponentQuestionWithStimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final View questionShadow;

  @NonNull
  public final StimPreview stimPreview;

  private ComponentQuestionWithStimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionContent, @NonNull View questionShadow,
      @NonNull StimPreview stimPreview) {
    this.rootView = rootView;
    this.questionContent = questionContent;
    this.questionShadow = questionShadow;
    this.stimPreview = stimPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuestionWithStimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuestionWithStimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout parameters. The explicit
    // addView below attaches it when attachToParent is true and throws if parent is null in that
    // case.
    View root = inflater.inflate(R.layout.component_question_with_stim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuestionWithStimBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      // The root serves as questionContent, so a root of another type fails here with
      // ClassCastException before any child is searched.
      LinearLayout questionContent = (LinearLayout) rootView;

      id = R.id.question_shadow;
      View questionShadow = ViewBindings.findChildViewById(rootView, id);
      if (questionShadow == null) {
        break missingId;
      }

      // This lookup runs only after question_shadow is found, so if both views are missing the
      // message names question_shadow.
      id = R.id.stim_preview;
      StimPreview stimPreview = ViewBindings.findChildViewById(rootView, id);
      if (stimPreview == null) {
        break missingId;
      }

      return new ComponentQuestionWithStimBinding((LinearLayout) rootView, questionContent,
          questionShadow, stimPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
