/*
 * Wraps a layout whose only bound content is its FrameLayout root. The binding has no child fields
 * and exposes just that root through getRoot(); inflate creates the view and bind casts it.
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

public final class ViewExploreNewSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewExploreNewSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreNewSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreNewSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only for layout parameters and returns the new
    // root itself.
    View root = inflater.inflate(R.layout.view_explore_new_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreNewSectionDividerBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with a null root. The explicit check
    // instead fails at once with a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new ViewExploreNewSectionDividerBinding((FrameLayout) rootView);
  }
}
