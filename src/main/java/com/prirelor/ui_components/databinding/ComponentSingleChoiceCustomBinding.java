/*
 * Binds the custom single-choice row: a LinearLayout root holding an EditText and a
 * MaterialRadioButton. The inflate overloads load the layout and hand the root to bind, which
 * resolves the text field first and the radio button second, throws on the first one that is
 * absent, and otherwise returns a holder with typed references to all three views.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ComponentSingleChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userAnswerEdittext;

  @NonNull
  public final MaterialRadioButton userAnswerRadiobutton;

  private ComponentSingleChoiceCustomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userAnswerEdittext,
      @NonNull MaterialRadioButton userAnswerRadiobutton) {
    this.rootView = rootView;
    this.userAnswerEdittext = userAnswerEdittext;
    this.userAnswerRadiobutton = userAnswerRadiobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSingleChoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSingleChoiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params; it is added to the parent
    // below only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.component_single_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleChoiceCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups run in a fixed order and each stores its id before checking, so a layout lacking
    // both children reports user_answer_edittext, the first one checked.
    missingId: {
      id = R.id.user_answer_edittext;
      EditText userAnswerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerEdittext == null) {
        break missingId;
      }

      id = R.id.user_answer_radiobutton;
      MaterialRadioButton userAnswerRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerRadiobutton == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout or the cast throws.
      return new ComponentSingleChoiceCustomBinding((LinearLayout) rootView, userAnswerEdittext,
          userAnswerRadiobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
