/*
 * Binds a layout whose root is a lone MaterialCheckBox and exposes that same checkbox twice: as
 * the root and as answerNoneOfTheAbove. The inflate overloads load the layout and pass it to bind,
 * which only checks and casts the root.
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

public final class ComponentMultipleChoiceNotaBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * Always the same object as the root, because bind fills both from one cast.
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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; the root itself becomes answerNoneOfTheAbove, and a root of another
    // type fails here with ClassCastException.
    MaterialCheckBox checkBox = (MaterialCheckBox) rootView;

    return new ComponentMultipleChoiceNotaBinding((MaterialCheckBox) rootView, checkBox);
  }
}
