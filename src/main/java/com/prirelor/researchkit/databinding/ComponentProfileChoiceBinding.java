/*
 * Wraps the component_profile_choice layout, whose root is a single MaterialRadioButton, so
 * callers get it typed without a lookup. Both inflate overloads lead into bind, which only checks
 * for null and casts the root, because there are no child views to locate.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ComponentProfileChoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ComponentProfileChoiceBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters for the root without attaching it,
    // and attaching happens on the next line only if asked. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_profile_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentProfileChoiceBinding((MaterialRadioButton) rootView);
  }
}
