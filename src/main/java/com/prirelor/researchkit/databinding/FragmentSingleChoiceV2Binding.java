/*
 * Gives typed, final access to the views of the fragment_single_choice_v2 layout, whose question
 * is held by a BkSingleChoiceQuestionView2. The inflate overloads build the layout and pass its
 * root to bind. bind checks four IDs in order and either returns a binding with all four views set
 * or throws a NullPointerException naming the first absent ID.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;
import com.prirelor.ui_components.BkSingleChoiceQuestionView2;

public final class FragmentSingleChoiceV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  /**
   * Typed as BkSingleChoiceQuestionView2, so bind needs a view of that class under
   * single_choice_question.
   */
  @NonNull
  public final BkSingleChoiceQuestionView2 singleChoiceQuestion;

  @NonNull
  public final ScrollView svContent;

  /**
   * Private: bind is the only caller, and it passes only views that were found.
   */
  private FragmentSingleChoiceV2Binding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull InterceptTouchFrameLayout cta,
      @NonNull BkSingleChoiceQuestionView2 singleChoiceQuestion,
      @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.singleChoiceQuestion = singleChoiceQuestion;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleChoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root. Passing true
    // would return parent and make bind look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_single_choice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleChoiceV2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order answer_container, cta, single_choice_question, sv_content. The
    // first null breaks out with id still set to the ID being sought.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.single_choice_question;
      BkSingleChoiceQuestionView2 singleChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceQuestion == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out; the cast needs rootView to be a
      // RelativeLayout.
      return new FragmentSingleChoiceV2Binding((RelativeLayout) rootView, answerContainer, cta,
          singleChoiceQuestion, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
