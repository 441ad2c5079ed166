/*
 * View binding for the fragment_seq layout with a RelativeLayout root. inflate creates the view
 * tree and hands it to bind, which looks up four children in a fixed order: the answer container,
 * the call-to-action frame, the single-choice question view and the scroll view. If every lookup
 * succeeds, bind returns a binding holding typed references; the first missing ID stops the search
 * and produces an exception naming it.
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
import com.prirelor.ui_components.BkSingleChoiceQuestionView;

public final class FragmentSeqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final BkSingleChoiceQuestionView singleChoiceQuestion;

  @NonNull
  public final ScrollView svContent;

  private FragmentSeqBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull InterceptTouchFrameLayout cta,
      @NonNull BkSingleChoiceQuestionView singleChoiceQuestion, @NonNull ScrollView svContent) {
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
  public static FragmentSeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root; when attaching is requested, the
    // view is added to parent manually, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and the labeled block is left on the first null, so only
    // the earliest missing view is reported even if several are absent.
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
      // Generic findChildViewById infers the requested type from the variable, so a view of a
      // different class under this ID fails with a ClassCastException rather than returning null.
      BkSingleChoiceQuestionView singleChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceQuestion == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a
      // RelativeLayout for this cast to succeed.
      return new FragmentSeqBinding((RelativeLayout) rootView, answerContainer, cta,
          singleChoiceQuestion, svContent);
    }
    // Only reachable through a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
