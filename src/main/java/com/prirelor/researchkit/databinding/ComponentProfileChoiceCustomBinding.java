/*
 * Binds the component_profile_choice_custom layout, a LinearLayout root holding a text field and a
 * radio button, and exposes both as final fields. inflate creates the view tree and hands its root
 * to bind. bind resolves the two children in a fixed order and throws if either is absent, so
 * every field of a returned binding is set.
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

public final class ComponentProfileChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userAnswerEdittext;

  @NonNull
  public final MaterialRadioButton userAnswerRadiobutton;

  private ComponentProfileChoiceCustomBinding(@NonNull LinearLayout rootView,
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
  public static ComponentProfileChoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileChoiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters. The root
    // joins parent only through the explicit addView below, so a true flag with a null parent ends
    // in NullPointerException.
    View root = inflater.inflate(R.layout.component_profile_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileChoiceCustomBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Lookups run in field order, so if both children are missing the error names
    // user_answer_edittext. The root is cast to LinearLayout only after both lookups succeed.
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

      return new ComponentProfileChoiceCustomBinding((LinearLayout) rootView, userAnswerEdittext,
          userAnswerRadiobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
