/*
 * Binds the custom-answer row layout: a LinearLayout root holding a MaterialCheckBox and an
 * EditText. The inflate overloads load the layout and pass its root to bind, which looks up both
 * children by id, stops at the first one missing, and otherwise builds the holder with typed
 * references to the root and both children.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ComponentMultipleChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox userAnswerCheckbox;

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
    // Passing the parent lets the root pick up its layout params; it is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_multiple_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // When both lookups succeed the method returns from inside the block, so the throw after it is
    // reached only through a break, with id holding the id that was just tested.
    missingId: {
      id = R.id.user_answer_checkbox;
      MaterialCheckBox userAnswerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerCheckbox == null) {
        break missingId;
      }

      id = R.id.user_answer_edittext;
      EditText userAnswerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerEdittext == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ComponentMultipleChoiceCustomBinding((LinearLayout) rootView, userAnswerCheckbox,
          userAnswerEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
