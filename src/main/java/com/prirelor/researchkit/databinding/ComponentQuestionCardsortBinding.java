/*
 * Binds the component_question_cardsort layout: a LinearLayout root exposed as questionContent,
 * two TextViews, a shadow view and a StimPreview. Both inflate overloads end in bind, which looks
 * up the four descendants in a fixed order. It stops at the first one that is absent and throws
 * NullPointerException with that view's resource name. A binding is built only after every lookup
 * succeeds, so none of its fields is null.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;

public final class ComponentQuestionCardsortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final View questionShadow;

  @NonNull
  public final StimPreview stimPreview;

  private ComponentQuestionCardsortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partNumber, @NonNull TextView question,
      @NonNull LinearLayout questionContent, @NonNull View questionShadow,
      @NonNull StimPreview stimPreview) {
    this.rootView = rootView;
    this.partNumber = partNumber;
    this.question = question;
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
  public static ComponentQuestionCardsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuestionCardsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout parameters from parent, and is added only if
    // attachToParent is true. A null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.component_question_cardsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuestionCardsortBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Order matters for error reports: if both part_number and stim_preview are absent, the
    // message names part_number because the block exits at the first failure.
    missingId: {
      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout raises
      // ClassCastException only after both text views were found.
      LinearLayout questionContent = (LinearLayout) rootView;

      id = R.id.question_shadow;
      View questionShadow = ViewBindings.findChildViewById(rootView, id);
      if (questionShadow == null) {
        break missingId;
      }

      id = R.id.stim_preview;
      StimPreview stimPreview = ViewBindings.findChildViewById(rootView, id);
      if (stimPreview == null) {
        break missingId;
      }

      return new ComponentQuestionCardsortBinding((LinearLayout) rootView, partNumber, question,
          questionContent, questionShadow, stimPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
