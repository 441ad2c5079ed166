/*
 * Binds a layout whose root is a single MaterialRadioButton and exposes that one view both as the
 * root and as answerNoneOfTheAbove. Both inflate overloads pass the inflated root to bind, which
 * only checks and casts it.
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

public final class ComponentSingleChoiceNotaBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  /**
   * Always identical to the root, since bind fills both from one cast of the same view.
   */
  @NonNull
  public final MaterialRadioButton answerNoneOfTheAbove;

  private ComponentSingleChoiceNotaBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton answerNoneOfTheAbove) {
    this.rootView = rootView;
    this.answerNoneOfTheAbove = answerNoneOfTheAbove;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSingleChoiceNotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSingleChoiceNotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_single_choice_nota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleChoiceNotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so nothing can be missing; a root that is not a MaterialRadioButton
    // throws ClassCastException here.
    MaterialRadioButton radioButton = (MaterialRadioButton) rootView;

    return new ComponentSingleChoiceNotaBinding((MaterialRadioButton) rootView, radioButton);
  }
}
