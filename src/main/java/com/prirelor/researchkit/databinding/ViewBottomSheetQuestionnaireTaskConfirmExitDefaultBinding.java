/*
 * Inflates or wraps the confirm-exit bottom sheet layout and exposes its three buttons, icon,
 * subtitle and title as final fields beside the root ConstraintLayout. Both inflate overloads end
 * in bind. bind looks each view up by id in a fixed order and builds the object only when all six
 * are found. Otherwise it throws at the first missing one.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

/**
 * A class that holds the bindings for each view element
 * of the view_bottom_sheet_questionnaire_task_confirm_exit_default.xml layout
 */
public final class ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exitAndAbandon;

  @NonNull
  public final Button exitAndSubmit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button resume;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes a located, non-null view for every
   * argument.
   */
  private ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button exitAndAbandon,
      @NonNull Button exitAndSubmit, @NonNull ImageView icon, @NonNull Button resume,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.exitAndAbandon = exitAndAbandon;
    this.exitAndSubmit = exitAndSubmit;
    this.icon = icon;
    this.resume = resume;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and attaching
    // is done by hand below. attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.view_bottom_sheet_questionnaire_task_confirm_exit_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding bind(
      @NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, which
    // skips the constructor. Example: if exit_and_abandon is found but exit_and_submit is not, id
    // holds R.id.exit_and_submit, the exception names it, and icon, resume, subtitle and title are
    // never searched.
    missingId:
    {
      id = R.id.exit_and_abandon;
      Button exitAndAbandon = ViewBindings.findChildViewById(rootView, id);
      if (exitAndAbandon == null) {
        break missingId;
      }

      id = R.id.exit_and_submit;
      Button exitAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (exitAndSubmit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.resume;
      Button resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type raises ClassCastException here, only
      // after all six lookups succeed.
      return new ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding((ConstraintLayout) rootView,
          exitAndAbandon, exitAndSubmit, icon, resume, subtitle, title);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends with
    // something like :id/exit_and_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
