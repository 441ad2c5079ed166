/*
 * Binds the questionnaire confirm-exit bottom sheet layout. bind finds the exit and resume
 * buttons, an icon and two text views under the ConstraintLayout root, and creates the holder only
 * after all five are present. The inflate overloads inflate that layout and pass its root to bind,
 * so every instance comes from a successful bind. An absent view produces a NullPointerException
 * carrying the first absent id's resource name.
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

public final class FragmentBottomSheetQuestionnaireConfirmExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button resume;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private FragmentBottomSheetQuestionnaireConfirmExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exit, @NonNull ImageView icon, @NonNull Button resume,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.exit = exit;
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
  public static FragmentBottomSheetQuestionnaireConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach the resulting root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetQuestionnaireConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout params without adding the view, so
    // addView below does the only attach.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_questionnaire_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetQuestionnaireConfirmExitBinding bind(@NonNull View rootView) {
    int id;
    // Example: if resume is absent, exit and icon are found first and id becomes R.id.resume. The
    // break then skips subtitle and title, and the exception names resume.
    missingId: {
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentBottomSheetQuestionnaireConfirmExitBinding((ConstraintLayout) rootView,
          exit, icon, resume, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
