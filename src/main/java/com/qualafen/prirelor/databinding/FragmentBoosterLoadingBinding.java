/*
 * Binds R.layout.fragment_booster_loading, a ConstraintLayout with a progress bar, an error label,
 * an error button and two Group helpers named loading and error. inflate builds the tree and calls
 * bind, which requires all five ids and throws naming the first one not found. The Groups let a
 * caller switch a whole state at once, since a ConstraintLayout Group applies its visibility to
 * every view it references.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentBoosterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group here, while R.id.error in the access-guard layout binds a ConstraintLayout. R ids are
   * shared across layouts, so the type depends on which layout is bound.
   */
  @NonNull
  public final Group error;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final TextView errorLabel;

  /**
   * Same shared-id case: R.id.loading is a Group here but a ProgressBar, LinearLayout or
   * BkProgressSpinner in other layouts.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentBoosterLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Group error,
      @NonNull Button errorButton, @NonNull TextView errorLabel, @NonNull Group loading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.error = error;
    this.errorButton = errorButton;
    this.errorLabel = errorLabel;
    this.loading = loading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_booster_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.error;
      Group error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentBoosterLoadingBinding((ConstraintLayout) rootView, error, errorButton,
          errorLabel, loading, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
