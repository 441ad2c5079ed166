/*
 * Turns the component_multiple_choice_flag layout, a LinearLayout with a MaterialCheckBox and a
 * text view, into typed fields. It uses the same two ids as the custom multiple-choice row.
 * inflate hands the new row to bind, which looks up the checkbox and then the text view and throws
 * naming the first absent id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ComponentMultipleChoiceFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox userAnswerCheckbox;

  /**
   * Despite the name, this field is typed as TextView. An EditText found under this id is still
   * accepted because EditText extends TextView, but EditText-only methods are not reachable
   * through this field.
   */
  @NonNull
  public final TextView userAnswerEdittext;

  private ComponentMultipleChoiceFlagBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox userAnswerCheckbox, @NonNull TextView userAnswerEdittext) {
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
  public static ComponentMultipleChoiceFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultipleChoiceFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The row is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_multiple_choice_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMultipleChoiceFlagBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.user_answer_checkbox;
      MaterialCheckBox userAnswerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerCheckbox == null) {
        break missingId;
      }

      id = R.id.user_answer_edittext;
      TextView userAnswerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerEdittext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ComponentMultipleChoiceFlagBinding((LinearLayout) rootView, userAnswerCheckbox,
          userAnswerEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
