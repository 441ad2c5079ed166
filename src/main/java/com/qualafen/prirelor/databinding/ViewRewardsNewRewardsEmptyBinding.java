/*
 * Wraps a layout whose root is itself a BkEmptyCardView, so the binding's only field and its root
 * are one view. bind does no id lookup; it checks for null and casts.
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

public final class ViewRewardsNewRewardsEmptyBinding implements ViewBinding {
  @NonNull
  private final BkEmptyCardView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and noRewardView return one view.
   */
  @NonNull
  public final BkEmptyCardView noRewardView;

  private ViewRewardsNewRewardsEmptyBinding(@NonNull BkEmptyCardView rootView,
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
  public static ViewRewardsNewRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsNewRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent for layout parameters but returns the new root
    // for bind.
    View root = inflater.inflate(R.layout.view_rewards_new_rewards_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsNewRewardsEmptyBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and produce a binding with null
    // fields. Here it fails at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a BkEmptyCardView. The second cast on
    // the same object can then no longer fail.
    BkEmptyCardView noRewardView = (BkEmptyCardView) rootView;

    return new ViewRewardsNewRewardsEmptyBinding((BkEmptyCardView) rootView, noRewardView);
  }
}
