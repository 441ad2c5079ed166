/*
 * Wraps view_scout_feedback_checkbox, whose root view is itself the CheckBox. No child lookup is
 * needed, and the root and scoutFeedbackCheckbox refer to one object. inflate builds the view and
 * bind only checks for null and casts it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;

public final class ViewScoutFeedbackCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Scout feedback checkbox.
   */
  @NonNull
  public final CheckBox scoutFeedbackCheckbox;

  private ViewScoutFeedbackCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox scoutFeedbackCheckbox) {
    this.rootView = rootView;
    this.scoutFeedbackCheckbox = scoutFeedbackCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoutFeedbackCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoutFeedbackCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scout_feedback_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoutFeedbackCheckboxBinding bind(@NonNull View rootView) {
    // No id lookup follows, so this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the checkbox directly; a root of any other type throws
    // ClassCastException here.
    CheckBox scoutFeedbackCheckbox = (CheckBox) rootView;

    // Passing the same instance twice makes getRoot() and scoutFeedbackCheckbox interchangeable.
    return new ViewScoutFeedbackCheckboxBinding((CheckBox) rootView, scoutFeedbackCheckbox);
  }
}
