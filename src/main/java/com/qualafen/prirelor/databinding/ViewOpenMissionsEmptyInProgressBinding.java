/*
 * Binds a layout whose root is itself a BkMissionSectionEmptyState, so the root and
 * inProgressEmpty are the same object. No child lookup is done. bind null-checks the view and
 * casts it, and the inflate overloads only decide whether the view is attached to a parent.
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

public final class ViewOpenMissionsEmptyInProgressBinding implements ViewBinding {
  @NonNull
  private final BkMissionSectionEmptyState rootView;

  @NonNull
  public final BkMissionSectionEmptyState inProgressEmpty;

  private ViewOpenMissionsEmptyInProgressBinding(@NonNull BkMissionSectionEmptyState rootView,
      @NonNull BkMissionSectionEmptyState inProgressEmpty) {
    this.rootView = rootView;
    this.inProgressEmpty = inProgressEmpty;
  }

  @Override
  @NonNull
  public BkMissionSectionEmptyState getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMissionsEmptyInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMissionsEmptyInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_open_missions_empty_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMissionsEmptyInProgressBinding bind(@NonNull View rootView) {
    // Explicit because the annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself; a root of any other type throws ClassCastException.
    BkMissionSectionEmptyState inProgressEmpty = (BkMissionSectionEmptyState) rootView;

    return new ViewOpenMissionsEmptyInProgressBinding((BkMissionSectionEmptyState) rootView,
        inProgressEmpty);
  }
}
