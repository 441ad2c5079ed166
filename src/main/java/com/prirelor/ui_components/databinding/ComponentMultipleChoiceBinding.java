/*
 * Binds a layout whose root is itself a single MaterialCheckBox, so the holder carries no child
 * fields and getRoot returns the checkbox. The inflate overloads load the layout and pass the root
 * to bind, which only checks and casts it.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCheckBox fails here with ClassCastException; no child lookup is
    // done.
    return new ComponentMultipleChoiceBinding((MaterialCheckBox) rootView);
  }
}
