/*
 * Wraps the view_closed_missions_empty layout, whose root is itself a BkMissionSectionEmptyState
 * with no looked-up children. bind only casts the root, so rootView and empty hold the same
 * object. Both inflate methods finish in bind.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkMissionSectionEmptyState;
import com.qualafen.prirelor.R;

public final class ViewClosedMissionsEmptyBinding implements ViewBinding {
  @NonNull
  private final BkMissionSectionEmptyState rootView;

  /**
   * Same instance as rootView; it is exposed under its own name.
   */
  @NonNull
  public final BkMissionSectionEmptyState empty;

  private ViewClosedMissionsEmptyBinding(@NonNull BkMissionSectionEmptyState rootView,
      @NonNull BkMissionSectionEmptyState empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public BkMissionSectionEmptyState getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClosedMissionsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosedMissionsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_closed_missions_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClosedMissionsEmptyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is built.
    BkMissionSectionEmptyState empty = (BkMissionSectionEmptyState) rootView;

    return new ViewClosedMissionsEmptyBinding((BkMissionSectionEmptyState) rootView, empty);
  }
}
