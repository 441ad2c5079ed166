/*
 * Binds a bottom sheet whose FrameLayout root holds two sublayouts, confirm_abandon_layout and
 * default_layout, each wrapped in its own binding class. bind finds each sublayout by id and
 * builds its nested binding immediately. The outer holder therefore exposes only those two nested
 * bindings and no plain views. A sublayout that is not found stops bind with a
 * NullPointerException that names its id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentBottomSheetQuestionnaireTaskConfirmExitBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must have that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding confirmAbandonLayout;

  @NonNull
  public final ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding defaultLayout;

  /**
   * Takes nested bindings, not views, so callers reach the sublayouts' content through the
   * confirmAbandonLayout and defaultLayout fields.
   */
  private FragmentBottomSheetQuestionnaireTaskConfirmExitBinding(@NonNull FrameLayout rootView,
      @NonNull ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding confirmAbandonLayout,
      @NonNull ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding defaultLayout) {
    this.rootView = rootView;
    this.confirmAbandonLayout = confirmAbandonLayout;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetQuestionnaireTaskConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetQuestionnaireTaskConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. Attaching is done by hand, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_questionnaire_task_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetQuestionnaireTaskConfirmExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If it is absent, default_layout is never looked up and the error names
      // confirm_abandon_layout.
      id = R.id.confirm_abandon_layout;
      View confirmAbandonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAbandonLayout == null) {
        break missingId;
      }
      ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding binding_confirmAbandonLayout = ViewBottomSheetQuestionnaireTaskConfirmExitConfirmBinding.bind(confirmAbandonLayout);

      id = R.id.default_layout;
      View defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }
      // Built from the default_layout view only after the confirm sublayout's binding already
      // exists.
      ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding binding_defaultLayout = ViewBottomSheetQuestionnaireTaskConfirmExitDefaultBinding.bind(defaultLayout);

      return new FragmentBottomSheetQuestionnaireTaskConfirmExitBinding((FrameLayout) rootView,
          binding_confirmAbandonLayout, binding_defaultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
