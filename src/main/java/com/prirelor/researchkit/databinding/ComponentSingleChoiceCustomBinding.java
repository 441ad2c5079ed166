/*
 * Binds the component_single_choice_custom layout: a LinearLayout root with an EditText and a
 * MaterialRadioButton beneath it. Each inflate overload builds the tree and delegates to bind.
 * bind finds both children in order and throws NullPointerException naming the first missing id,
 * so every field of a returned binding is non-null.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ComponentSingleChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userAnswerEdittext;

  @NonNull
  public final MaterialRadioButton userAnswerRadiobutton;

  private ComponentSingleChoiceCustomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userAnswerEdittext, @NonNull MaterialRadioButton userAnswerRadiobutton) {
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
    // With attachToRoot false, the root gets layout parameters from parent but stays detached
    // until the addView below. That call runs only when attachToParent is true and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.component_single_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleChoiceCustomBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // The radio button is searched only after the text field is found. The LinearLayout cast comes
    // last, so a wrong root type is reported only when both children exist.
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

      return new ComponentSingleChoiceCustomBinding((LinearLayout) rootView, userAnswerEdittext,
          userAnswerRadiobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
