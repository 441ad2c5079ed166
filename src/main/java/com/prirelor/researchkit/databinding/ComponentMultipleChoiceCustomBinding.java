/*
 * Turns the component_multiple_choice_custom layout, a LinearLayout pairing a MaterialCheckBox
 * with an EditText, into typed fields. inflate creates the row and passes it to bind. bind finds
 * the checkbox first and then the text field, and throws with the name of whichever is absent
 * first.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ComponentMultipleChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox userAnswerCheckbox;

  /**
   * Typed as EditText here, while ComponentMultipleChoiceFlagBinding binds the same id as a
   * TextView.
   */
  @NonNull
  public final EditText userAnswerEdittext;

  private ComponentMultipleChoiceCustomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox userAnswerCheckbox, @NonNull EditText userAnswerEdittext) {
    this.rootView = rootView;
    this.userAnswerCheckbox = userAnswerCheckbox;
    this.userAnswerEdittext = userAnswerEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMultipleChoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultipleChoiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The row is attached below when requested, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.component_multiple_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.user_answer_checkbox;
      MaterialCheckBox userAnswerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerCheckbox == null) {
        break missingId;
      }

      id = R.id.user_answer_edittext;
      // Reached only after the checkbox was found. If the text field is also missing, the message
      // names user_answer_edittext. A missing checkbox stops at user_answer_checkbox and skips
      // this lookup.
      EditText userAnswerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerEdittext == null) {
        break missingId;
      }

      return new ComponentMultipleChoiceCustomBinding((LinearLayout) rootView, userAnswerCheckbox,
          userAnswerEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
