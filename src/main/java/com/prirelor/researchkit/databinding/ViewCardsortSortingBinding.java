/*
 * Binds the card sort sorting layout under a FrameLayout root: an InterceptTouchLinearLayout
 * answer container, a RecyclerView of cards, the remaining_count and sort_all TextViews, and a
 * NestedScrollView content area. inflate creates the tree and hands it to bind. bind resolves all
 * five children by id in a fixed order. A complete set yields a binding, and the first missing id
 * aborts the search with an exception naming it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class ViewCardsortSortingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final TextView sortAll;

  @NonNull
  public final NestedScrollView svContent;

  private ViewCardsortSortingBinding(@NonNull FrameLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer, @NonNull RecyclerView cards,
      @NonNull TextView remainingCount, @NonNull TextView sortAll,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cards = cards;
    this.remainingCount = remainingCount;
    this.sortAll = sortAll;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardsortSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardsortSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so parent only contributes layout
    // params. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cardsort_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardsortSortingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run answer_container, cards, remaining_count, sort_all, sv_content. For example,
    // when cards and sv_content are both absent, only cards is reported, since the block exits at
    // the first miss.
    missingId:
    {
      id = R.id.answer_container;
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.remaining_count;
      TextView remainingCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingCount == null) {
        break missingId;
      }

      id = R.id.sort_all;
      TextView sortAll = ViewBindings.findChildViewById(rootView, id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after the five lookups, so a wrongly typed root
      // fails only once all children are found.
      return new ViewCardsortSortingBinding((FrameLayout) rootView, answerContainer, cards,
          remainingCount, sortAll, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
