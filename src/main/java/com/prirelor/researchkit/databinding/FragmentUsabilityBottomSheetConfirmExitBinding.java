/*
 * Binds the fragment_usability_bottom_sheet_confirm_exit layout, whose FrameLayout root holds
 * three sub-layouts. Instead of exposing plain views, bind finds each sub-layout's root by ID and
 * wraps it in that sub-layout's own binding class. Callers then reach nested views through the
 * three binding fields. As with the other bindings, an ID that cannot be found ends with a
 * NullPointerException naming it.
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

public final class FragmentUsabilityBottomSheetConfirmExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a View; its views are reached through this object's own fields.
   */
  @NonNull
  public final ViewUsabilityAbandonConfirmBinding confirmAbandonLayout;

  @NonNull
  public final ViewUsabilityPauseConfirmBinding confirmPauseLayout;

  @NonNull
  public final ViewUsabilityPauseAbandonBinding pauseOrAbandonLayout;

  private FragmentUsabilityBottomSheetConfirmExitBinding(@NonNull FrameLayout rootView,
      @NonNull ViewUsabilityAbandonConfirmBinding confirmAbandonLayout,
      @NonNull ViewUsabilityPauseConfirmBinding confirmPauseLayout,
      @NonNull ViewUsabilityPauseAbandonBinding pauseOrAbandonLayout) {
    this.rootView = rootView;
    this.confirmAbandonLayout = confirmAbandonLayout;
    this.confirmPauseLayout = confirmPauseLayout;
    this.pauseOrAbandonLayout = pauseOrAbandonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityBottomSheetConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityBottomSheetConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_usability_bottom_sheet_confirm_exit, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityBottomSheetConfirmExitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step finds a view, breaks out if it is null, and only then passes it to the nested
    // bind, so no nested bind receives null.
    missingId: {
      id = R.id.confirm_abandon_layout;
      View confirmAbandonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAbandonLayout == null) {
        break missingId;
      }
      // This nested bind runs before the next ID is looked up. Any error it raises therefore
      // surfaces before a later missing ID here would be reported.
      ViewUsabilityAbandonConfirmBinding binding_confirmAbandonLayout = ViewUsabilityAbandonConfirmBinding.bind(confirmAbandonLayout);

      id = R.id.confirm_pause_layout;
      View confirmPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPauseLayout == null) {
        break missingId;
      }
      ViewUsabilityPauseConfirmBinding binding_confirmPauseLayout = ViewUsabilityPauseConfirmBinding.bind(confirmPauseLayout);

      id = R.id.pause_or_abandon_layout;
      View pauseOrAbandonLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseOrAbandonLayout == null) {
        break missingId;
      }
      ViewUsabilityPauseAbandonBinding binding_pauseOrAbandonLayout = ViewUsabilityPauseAbandonBinding.bind(pauseOrAbandonLayout);

      // The cast requires rootView to be a FrameLayout; the three nested bindings are passed in
      // field order.
      return new FragmentUsabilityBottomSheetConfirmExitBinding((FrameLayout) rootView,
          binding_confirmAbandonLayout, binding_confirmPauseLayout, binding_pauseOrAbandonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
