/*
 * Wraps a layout whose root is itself an empty-state card, so the binding keeps that single view
 * as both rootView and noRewardView. bind checks only for null and casts the root; there are no
 * child ids to resolve.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkEmptyCardView;
import com.qualafen.prirelor.R;

public final class ViewRewardsRewardsEmptyBinding implements ViewBinding {
  @NonNull
  private final BkEmptyCardView rootView;

  /**
   * Same object as rootView, since the layout's root is this card.
   */
  @NonNull
  public final BkEmptyCardView noRewardView;

  private ViewRewardsRewardsEmptyBinding(@NonNull BkEmptyCardView rootView,
      @NonNull BkEmptyCardView noRewardView) {
    this.rootView = rootView;
    this.noRewardView = noRewardView;
  }

  @Override
  @NonNull
  public BkEmptyCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card and not the parent; the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.view_rewards_rewards_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsRewardsEmptyBinding bind(@NonNull View rootView) {
    // Makes a null root fail with the message "rootView" before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself; a root of any other type throws ClassCastException here.
    BkEmptyCardView noRewardView = (BkEmptyCardView) rootView;

    return new ViewRewardsRewardsEmptyBinding((BkEmptyCardView) rootView, noRewardView);
  }
}
