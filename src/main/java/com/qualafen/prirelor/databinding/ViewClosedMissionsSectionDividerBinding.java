/*
 * Wraps the view_closed_missions_section_divider layout, which has a FrameLayout root and no
 * children that are looked up. Its bind only checks the root for null and casts it, so no
 * missing-view error can arise.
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

public final class ViewClosedMissionsSectionDividerBinding implements ViewBinding {
  /**
   * Only state held; no child views are bound.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewClosedMissionsSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClosedMissionsSectionDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosedMissionsSectionDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_closed_missions_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClosedMissionsSectionDividerBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException, because the annotation is not
    // checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a FrameLayout.
    return new ViewClosedMissionsSectionDividerBinding((FrameLayout) rootView);
  }
}
