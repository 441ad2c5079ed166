/*
 * Binds the fragment_multiple_choice layout, a RelativeLayout root with five required child views,
 * to typed final fields. Both inflate methods end in bind, which checks the ids in order and
 * either constructs the binding or throws naming the first missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

/**
 * Only bind creates instances, so each field is non-null once the object exists.
 */
public final class FragmentMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  /**
   * inner_answer_container is looked up under the same root as answer_container; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final LinearLayout innerAnswerContainer;

  @NonNull
  public final TextView multipleChoiceTitle;

  @NonNull
  public final ScrollView svContent;

  private FragmentMultipleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull InterceptTouchFrameLayout cta, @NonNull LinearLayout innerAnswerContainer,
      @NonNull TextView multipleChoiceTitle, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.innerAnswerContainer = innerAnswerContainer;
    this.multipleChoiceTitle = multipleChoiceTitle;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: there is no parent, so there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching is done just below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout inflated from fragment_multiple_choice, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answer_container;
      // A null result means the id is absent and jumps to the error path; a view of the wrong
      // class throws ClassCastException here instead.
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.inner_answer_container;
      LinearLayout innerAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerAnswerContainer == null) {
        break missingId;
      }

      id = R.id.multiple_choice_title;
      TextView multipleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      return new FragmentMultipleChoiceBinding((RelativeLayout) rootView, answerContainer, cta,
          innerAnswerContainer, multipleChoiceTitle, svContent);
    }
    // id holds the failed lookup, so with cta missing the message ends in :id/cta; getResourceName
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
