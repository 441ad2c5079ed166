/*
 * Gives typed, final access to the views of the fragment_text layout, including a BkEditText for
 * the answer. Inflation and binding share one path: each inflate overload passes the new root to
 * bind. bind checks five IDs in order and returns a binding only when all resolve; otherwise it
 * throws a NullPointerException named after the first missing ID.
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
import com.prirelor.researchkit.ui.text.BkEditText;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final RelativeLayout questionContainer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final BkEditText textAnswer;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull InterceptTouchFrameLayout cta, @NonNull RelativeLayout questionContainer,
      @NonNull ScrollView svContent, @NonNull BkEditText textAnswer) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.questionContainer = questionContainer;
    this.svContent = svContent;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The break skips the return and falls to the throw, with id left on the lookup that failed. A
    // root lacking only text_answer passes four checks and reports text_answer.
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

      id = R.id.question_container;
      RelativeLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_answer;
      BkEditText textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, such as this layout's own root.
      return new FragmentTextBinding((RelativeLayout) rootView, answerContainer, cta,
          questionContainer, svContent, textAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
