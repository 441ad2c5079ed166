/*
 * Wraps a layout that consists only of a FrameLayout root, with no child fields. inflate creates
 * the view from the layout resource and bind casts it, exposing it through getRoot().
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class ViewRewardsNewSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRewardsNewSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsNewSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsNewSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent contributes layout parameters while the inflated root itself goes
    // to bind.
    View root = inflater.inflate(R.layout.view_rewards_new_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsNewSectionDividerBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave rootView null, so this check fails early with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a FrameLayout.
    return new ViewRewardsNewSectionDividerBinding((FrameLayout) rootView);
  }
}
