/*
 * Turns the component_multiple_choice_nota layout, whose root is a single MaterialCheckBox, into a
 * binding. That checkbox is exposed twice: through getRoot and as answerNoneOfTheAbove.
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

public final class ComponentMultipleChoiceNotaBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * The very same object as rootView, so changes made through either reference affect one
   * checkbox.
   */
  @NonNull
  public final MaterialCheckBox answerNoneOfTheAbove;

  private ComponentMultipleChoiceNotaBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox answerNoneOfTheAbove) {
    this.rootView = rootView;
    this.answerNoneOfTheAbove = answerNoneOfTheAbove;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMultipleChoiceNotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultipleChoiceNotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_multiple_choice_nota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceNotaBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, null is caught by this explicit check. A root that is
    // not a MaterialCheckBox throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused instead of searched for, so this binding can never report a missing view.
    MaterialCheckBox answerNoneOfTheAbove = (MaterialCheckBox) rootView;

    return new ComponentMultipleChoiceNotaBinding((MaterialCheckBox) rootView,
        answerNoneOfTheAbove);
  }
}
