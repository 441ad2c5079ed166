/*
 * Turns the component_multiple_choice layout into a binding. Its root is itself a MaterialCheckBox
 * with no child views to look up, so the binding holds only that checkbox.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ComponentMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private ComponentMultipleChoiceBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The checkbox is created unattached, and the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceBinding bind(@NonNull View rootView) {
    // bind has no child lookups that could fail, so the only checks are this null test and the
    // cast below. The cast throws ClassCastException if rootView is not a MaterialCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentMultipleChoiceBinding((MaterialCheckBox) rootView);
  }
}
