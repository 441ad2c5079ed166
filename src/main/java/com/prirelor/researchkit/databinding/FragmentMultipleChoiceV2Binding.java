/*
 * Binds the fragment_multiple_choice_v2 layout, a RelativeLayout root with four required child
 * views, to typed final fields. It follows the same inflate-then-bind path as the other
 * multiple-choice binding. The question content here is one BkMultipleChoiceQuestionView instead
 * of a title and an inner answer container.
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
import com.prirelor.ui_components.BkMultipleChoiceQuestionView;

/**
 * Only bind creates instances, so every field refers to a view found under the root.
 */
public final class FragmentMultipleChoiceV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final BkMultipleChoiceQuestionView multipleChoiceView;

  @NonNull
  public final ScrollView svContent;

  private FragmentMultipleChoiceV2Binding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull InterceptTouchFrameLayout cta,
      @NonNull BkMultipleChoiceQuestionView multipleChoiceView, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.multipleChoiceView = multipleChoiceView;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a given parent only supplies layout params
    // until the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_choice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout inflated from fragment_multiple_choice_v2; the four
   * ids are checked in order and the first missing one is reported.
   */
  @NonNull
  public static FragmentMultipleChoiceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.multiple_choice_view;
      // Null means multiple_choice_view is absent and triggers the error path; a view of another
      // class throws ClassCastException on assignment.
      BkMultipleChoiceQuestionView multipleChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceView == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      return new FragmentMultipleChoiceV2Binding((RelativeLayout) rootView, answerContainer, cta,
          multipleChoiceView, svContent);
    }
    // Uses the id of the lookup that failed; for example, with sv_content missing, the message
    // ends in :id/sv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
