/*
 * Binds a layout whose root is itself one RadioButton, so the root and btnSelectOne are the same
 * object. No child lookup happens. bind only null-checks and casts the view it is given.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class ViewMatrixQuestionItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton btnSelectOne;

  private ViewMatrixQuestionItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton btnSelectOne) {
    this.rootView = rootView;
    this.btnSelectOne = btnSelectOne;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatrixQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatrixQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the button detached; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_matrix_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatrixQuestionItemBinding bind(@NonNull View rootView) {
    // Explicit check since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself; a view that is not a RadioButton throws ClassCastException
    // here.
    RadioButton btnSelectOne = (RadioButton) rootView;

    return new ViewMatrixQuestionItemBinding((RadioButton) rootView, btnSelectOne);
  }
}
