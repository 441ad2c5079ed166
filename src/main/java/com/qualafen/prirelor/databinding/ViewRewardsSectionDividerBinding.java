/*
 * Wraps a layout that has only a FrameLayout root and no child views with ids, so the binding
 * holds just the root. inflate either creates the layout and optionally attaches it, or bind takes
 * an existing root. bind only checks it for null and casts it.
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

public final class ViewRewardsSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRewardsSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout itself for bind.
    View root = inflater.inflate(R.layout.view_rewards_section_divider, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsSectionDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a FrameLayout throws
    // ClassCastException on the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRewardsSectionDividerBinding((FrameLayout) rootView);
  }
}
