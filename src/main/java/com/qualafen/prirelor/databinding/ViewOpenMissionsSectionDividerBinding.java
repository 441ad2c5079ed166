/*
 * Inflates a layout whose FrameLayout root has no bound children, so the binding exposes only that
 * root through getRoot. bind does nothing beyond a null check and a cast.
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

public final class ViewOpenMissionsSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewOpenMissionsSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMissionsSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMissionsSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_open_missions_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMissionsSectionDividerBinding bind(@NonNull View rootView) {
    // Explicit check since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewOpenMissionsSectionDividerBinding((FrameLayout) rootView);
  }
}
