/*
 * Binds the fragment_rank_drag_and_drop layout, whose required parts include three drag-and-drop
 * areas and an included question-with-stimulus section. Each of these four included sections is
 * wrapped in its own nested binding. The three areas all use ComponentDragDropAreaBinding, so each
 * field gives the same set of child views for a different section of the screen. Both inflate
 * methods lead to bind, which checks ten ids in order and either builds the binding or throws,
 * naming the first missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRankDragAndDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  /**
   * This field, naArea and rankedArea are separate instances of one binding class, each bound to a
   * different included root. They share no views.
   */
  @NonNull
  public final ComponentDragDropAreaBinding availableArea;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final ComponentQuestionWithStimBinding incQuestionWithStim;

  @NonNull
  public final ComponentDragDropAreaBinding naArea;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ComponentDragDropAreaBinding rankedArea;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvError;

  private FragmentRankDragAndDropBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer,
      @NonNull ComponentDragDropAreaBinding availableArea,
      @NonNull InterceptTouchFrameLayout cta,
      @NonNull ComponentQuestionWithStimBinding incQuestionWithStim,
      @NonNull ComponentDragDropAreaBinding naArea, @NonNull TextView rankTitle,
      @NonNull ComponentDragDropAreaBinding rankedArea, @NonNull ScrollView svContent,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.availableArea = availableArea;
    this.cta = cta;
    this.incQuestionWithStim = incQuestionWithStim;
    this.naArea = naArea;
    this.rankTitle = rankTitle;
    this.rankedArea = rankedArea;
    this.svContent = svContent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankDragAndDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static FragmentRankDragAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the new root for bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rank_drag_and_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankDragAndDropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is updated before every lookup. For example, if available_area, cta and
    // inc_question_with_stim are found but na_area is not, the block exits with id set to na_area,
    // and the remaining ids are not checked.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.available_area;
      // Included areas are found as plain Views and only checked for presence here. Their own
      // children are bound by the nested bind call on the next line.
      View availableArea = ViewBindings.findChildViewById(rootView, id);
      if (availableArea == null) {
        break missingId;
      }
      // The nested binding is built immediately, before later ids are checked. A failure further
      // down therefore discards a nested binding that was already built.
      ComponentDragDropAreaBinding binding_availableArea = ComponentDragDropAreaBinding.bind(availableArea);

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.inc_question_with_stim;
      View incQuestionWithStim = ViewBindings.findChildViewById(rootView, id);
      if (incQuestionWithStim == null) {
        break missingId;
      }
      ComponentQuestionWithStimBinding binding_incQuestionWithStim = ComponentQuestionWithStimBinding.bind(incQuestionWithStim);

      id = R.id.na_area;
      // This area and available_area are bound by the same ComponentDragDropAreaBinding.bind but
      // from different included roots. The two bindings therefore refer to different views with
      // the same child names.
      View naArea = ViewBindings.findChildViewById(rootView, id);
      if (naArea == null) {
        break missingId;
      }
      ComponentDragDropAreaBinding binding_naArea = ComponentDragDropAreaBinding.bind(naArea);

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.ranked_area;
      // This is the last of the three drag-and-drop areas to be looked up. It goes through the
      // same presence check and nested bind as the other two.
      View rankedArea = ViewBindings.findChildViewById(rootView, id);
      if (rankedArea == null) {
        break missingId;
      }
      ComponentDragDropAreaBinding binding_rankedArea = ComponentDragDropAreaBinding.bind(rankedArea);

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

      // Reached only when all ten lookups succeed. The root is cast to RelativeLayout, and the
      // nested binding objects, not the raw included views, are passed to the constructor.
      return new FragmentRankDragAndDropBinding((RelativeLayout) rootView, answerContainer,
          binding_availableArea, cta, binding_incQuestionWithStim, binding_naArea, rankTitle,
          binding_rankedArea, svContent, tvError);
    }
    // Converts the failing id back to its resource name for the exception message. This runs only
    // after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
