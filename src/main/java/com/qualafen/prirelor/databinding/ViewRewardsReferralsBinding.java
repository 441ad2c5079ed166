/*
 * Wraps a layout whose root is itself the referrals section view, so the binding holds that one
 * object under two fields and needs no child lookups. bind checks only for null and casts.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkReferralsSection;
import com.qualafen.prirelor.R;

public final class ViewRewardsReferralsBinding implements ViewBinding {
  @NonNull
  private final BkReferralsSection rootView;

  /**
   * Same object as rootView, since the layout's root is this view.
   */
  @NonNull
  public final BkReferralsSection referrals;

  private ViewRewardsReferralsBinding(@NonNull BkReferralsSection rootView,
      @NonNull BkReferralsSection referrals) {
    this.rootView = rootView;
    this.referrals = referrals;
  }

  @Override
  @NonNull
  public BkReferralsSection getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the section view itself; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.view_rewards_referrals, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsReferralsBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the view; a root of another type throws
    // ClassCastException.
    BkReferralsSection referrals = (BkReferralsSection) rootView;

    return new ViewRewardsReferralsBinding((BkReferralsSection) rootView, referrals);
  }
}
