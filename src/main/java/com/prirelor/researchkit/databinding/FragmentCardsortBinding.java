/*
 * Binds the fragment_cardsort layout, a ConstraintLayout holding an InterceptTouchFrameLayout and
 * three sublayouts for intro, review and sorting. Each sublayout is exposed through its own nested
 * binding. bind looks up cta first and then each state view, wrapping every state view as soon as
 * it is found. It returns the holder only when all four ids resolve. inflate builds the view tree
 * and defers to bind, and an id that resolves to nothing raises a NullPointerException naming it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;

public final class FragmentCardsortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom InterceptTouchFrameLayout, so the layout must declare cta with that class.
   */
  @NonNull
  public final InterceptTouchFrameLayout cta;

  /**
   * stateIntro, stateReview and stateSorting are nested bindings, and all three are required in
   * the same root.
   */
  @NonNull
  public final ViewCardsortIntroBinding stateIntro;

  @NonNull
  public final ViewCardsortReviewBinding stateReview;

  @NonNull
  public final ViewCardsortSortingBinding stateSorting;

  private FragmentCardsortBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptTouchFrameLayout cta, @NonNull ViewCardsortIntroBinding stateIntro,
      @NonNull ViewCardsortReviewBinding stateReview,
      @NonNull ViewCardsortSortingBinding stateSorting) {
    this.rootView = rootView;
    this.cta = cta;
    this.stateIntro = stateIntro;
    this.stateReview = stateReview;
    this.stateSorting = stateSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardsort, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.state_intro;
      // Found as a plain View and passed to the nested binding's bind, which receives it as that
      // sublayout's root.
      View stateIntro = ViewBindings.findChildViewById(rootView, id);
      if (stateIntro == null) {
        break missingId;
      }
      ViewCardsortIntroBinding binding_stateIntro = ViewCardsortIntroBinding.bind(stateIntro);

      id = R.id.state_review;
      View stateReview = ViewBindings.findChildViewById(rootView, id);
      if (stateReview == null) {
        break missingId;
      }
      ViewCardsortReviewBinding binding_stateReview = ViewCardsortReviewBinding.bind(stateReview);

      id = R.id.state_sorting;
      View stateSorting = ViewBindings.findChildViewById(rootView, id);
      if (stateSorting == null) {
        break missingId;
      }
      ViewCardsortSortingBinding binding_stateSorting = ViewCardsortSortingBinding.bind(stateSorting);

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentCardsortBinding((ConstraintLayout) rootView, cta, binding_stateIntro,
          binding_stateReview, binding_stateSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
