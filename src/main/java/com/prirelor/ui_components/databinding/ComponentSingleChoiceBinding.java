/*
 * Binds a layout whose root is a single MaterialRadioButton, so the holder has no child fields and
 * getRoot returns the radio button. Both inflate overloads end in bind, which only checks and
 * casts the root.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ComponentSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ComponentSingleChoiceBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, since no child lookup is made.
    return new ComponentSingleChoiceBinding((MaterialRadioButton) rootView);
  }
}
