/*
 * Binds the view_bottom_sheet_questionnaire_task_confirm_exit_confirm layout, a ConstraintLayout
 * with abandon and cancel buttons, a checkbox, an icon, a subtitle and a title. inflate builds the
 * view tree and hands its root to bind. bind resolves the six children by ID in that order and
 * constructs the binding only if none is missing.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * abandon and cancel share the Button type, so the cast in bind cannot tell them apart; only the
   * ID decides which field each button lands in.
   */
  @NonNull
  public final Button abandon;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button abandon, @NonNull Button cancel,
      @NonNull CheckBox checkbox, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the bottom-sheet root itself, not the parent.
    // Attachment is done below only on request.
    View root = inflater.inflate(R.layout.view_bottom_sheet_questionnaire_task_confirm_exit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding bind(
      @NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, a layout
    // lacking checkbox stops after abandon and cancel and reports R.id.checkbox, leaving icon,
    // subtitle and title unchecked.
    missingId: {
      id = R.id.abandon;
      Button abandon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (abandon == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding(
          (ConstraintLayout) rootView, abandon, cancel, checkbox, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
