/*
 * Wraps the component_single_choice layout, whose root is one MaterialRadioButton and which needs
 * no child lookups. The inflate overloads hand the new root to bind, which rejects null and casts
 * the root. Any other root type raises ClassCastException.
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
    // The root is inflated detached, so parent lends only layout parameters. It is added below if
    // asked, and a null parent with attachToParent true throws at addView.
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

    return new ComponentSingleChoiceBinding((MaterialRadioButton) rootView);
  }
}
