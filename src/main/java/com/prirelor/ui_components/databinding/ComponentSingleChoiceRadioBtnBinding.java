/*
 * Binds a selectable step row: a ConstraintLayout root with a RadioButton, a selection text and a
 * step-number text. Either inflate overload loads the layout and passes the root to bind, which
 * finds the three children in order, throws naming the first missing one, and otherwise returns a
 * holder of typed references.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class ComponentSingleChoiceRadioBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnSelect;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TextView stepNumber;

  private ComponentSingleChoiceRadioBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnSelect, @NonNull TextView selectionText,
      @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.selectionText = selectionText;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSingleChoiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSingleChoiceRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching follows below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_single_choice_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleChoiceRadioBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each id is stored before its lookup is tested, so a break leaves the failing id behind; for
    // example, if selection_text is absent, btn_select has passed and id holds the selection_text
    // id when the throw builds its message.
    missingId: {
      id = R.id.btn_select;
      RadioButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ComponentSingleChoiceRadioBtnBinding((ConstraintLayout) rootView, btnSelect,
          selectionText, stepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
