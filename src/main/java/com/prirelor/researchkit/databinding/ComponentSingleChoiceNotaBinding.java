/*
 * Wraps the component_single_choice_nota layout, whose root is a single MaterialRadioButton that
 * is also exposed as answerNoneOfTheAbove. bind only checks for null and casts, so both fields
 * always refer to the same view.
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

public final class ComponentSingleChoiceNotaBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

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
    // Detached inflation lets parent provide layout parameters. Attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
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

    // The public field is the root itself, not a child, so no lookup can fail. A root of another
    // type raises ClassCastException here.
    MaterialRadioButton answerNoneOfTheAbove = (MaterialRadioButton) rootView;

    return new ComponentSingleChoiceNotaBinding((MaterialRadioButton) rootView,
        answerNoneOfTheAbove);
  }
}
