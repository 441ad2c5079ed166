/*
 * Binds the labeled scale layout: a RelativeLayout root with a ScrollView, an
 * InterceptTouchFrameLayout answer container and a BkSingleChoiceQuestionView2. Every instance
 * comes from bind, reached directly or through inflate, and bind either resolves all three ids or
 * throws.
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
import com.prirelor.ui_components.BkSingleChoiceQuestionView2;

public final class FragmentLabeledScaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final BkSingleChoiceQuestionView2 singleChoiceQuestion;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentLabeledScaleBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView svContent, @NonNull InterceptTouchFrameLayout answerContainer, @NonNull BkSingleChoiceQuestionView2 singleChoiceQuestion) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.answerContainer = answerContainer;
    this.singleChoiceQuestion = singleChoiceQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabeledScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabeledScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, if requested, happens next through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_labeled_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabeledScaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_content;
      // Each lookup is typed by the variable it is stored in, so a view of a different class under
      // sv_content would throw ClassCastException here rather than return null.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.answer_container;
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.single_choice_question;
      BkSingleChoiceQuestionView2 singleChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceQuestion == null) {
        break missingId;
      }

      return new FragmentLabeledScaleBinding((RelativeLayout) rootView, svContent, answerContainer, singleChoiceQuestion);
    }
    // Resolves the id that missed to its resource name; a layout without answer_container, for
    // example, yields a message ending in id/answer_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
