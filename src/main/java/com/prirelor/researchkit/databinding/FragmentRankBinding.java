/*
 * Binds the fragment_rank layout's required views, including a clear button, a title, an error
 * text and an included question-with-stimulus section. The included section is wrapped in its own
 * nested binding object rather than exposed as a plain view. The inflate overloads inflate
 * detached and delegate to bind, which checks ids in order. bind then returns the complete binding
 * or throws, naming the first id that was not found.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  /**
   * Holds a nested binding, not a view, so the included section's children are reached through
   * this field's own fields.
   */
  @NonNull
  public final ComponentQuestionWithStimBinding incQuestionWithStim;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvError;

  private FragmentRankBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer, @NonNull Button btnClear,
      @NonNull InterceptTouchFrameLayout cta,
      @NonNull ComponentQuestionWithStimBinding incQuestionWithStim,
      @NonNull TextView rankTitle, @NonNull ScrollView svContent, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.btnClear = btnClear;
    this.cta = cta;
    this.incQuestionWithStim = incQuestionWithStim;
    this.rankTitle = rankTitle;
    this.svContent = svContent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied when attachToParent is true, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which is what bind needs. Attaching, when
    // requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven ids are checked in order. The id is stored before each lookup, so a null result breaks
    // out with id naming the view that was not found.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.inc_question_with_stim;
      // An included layout is looked up as a plain View, because its concrete type comes from the
      // included layout. The View is then handed to ComponentQuestionWithStimBinding.bind to build
      // the nested binding.
      View incQuestionWithStim = ViewBindings.findChildViewById(rootView, id);
      if (incQuestionWithStim == null) {
        break missingId;
      }
      // This nested bind runs before rank_title, sv_content and tv_error are checked. Anything it
      // does with the included view therefore happens even when a later lookup in this method
      // fails.
      ComponentQuestionWithStimBinding binding_incQuestionWithStim = ComponentQuestionWithStimBinding.bind(incQuestionWithStim);

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast to RelativeLayout is applied to the root only after all lookups succeed.
      return new FragmentRankBinding((RelativeLayout) rootView, answerContainer, btnClear, cta,
          binding_incQuestionWithStim, rankTitle, svContent, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
