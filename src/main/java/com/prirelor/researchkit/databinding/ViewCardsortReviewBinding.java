/*
 * Binds the card sort review layout, whose root is a NestedScrollView holding a header banner and
 * a RecyclerView of cards. inflate builds the tree and passes it to bind. bind looks up banner and
 * then cards by id, and throws naming the first of them it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkHeaderBanner;

public final class ViewCardsortReviewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without the caller needing a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BkHeaderBanner banner;

  @NonNull
  public final RecyclerView cards;

  private ViewCardsortReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull BkHeaderBanner banner, @NonNull RecyclerView cards) {
    this.rootView = rootView;
    this.banner = banner;
    this.cards = cards;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardsortReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardsortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches it only when asked, and attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.view_cardsort_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardsortReviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId:
    {
      id = R.id.banner;
      BkHeaderBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      // bind accepts any View, but only a NestedScrollView root gets past this cast.
      return new ViewCardsortReviewBinding((NestedScrollView) rootView, banner, cards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
