/*
 * Gives typed access to the views of the fragment_missions_closed layout. Both inflate overloads
 * end in bind, and a caller may also pass an inflated root straight to bind. bind finds each
 * required child by id, wraps the included loading view in its own binding, and then returns a
 * filled instance. If any child is missing, it throws and names the first one it could not find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentMissionsClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final RecyclerView list;

  /**
   * A binding for the included loading layout, not a plain view. bind builds it by calling
   * GenericLoadingViewBinding.bind on the child whose id is loading.
   */
  @NonNull
  public final GenericLoadingViewBinding loading;

  @NonNull
  public final Button retry;

  private FragmentMissionsClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout error, @NonNull TextView errorLabel,
      @NonNull RecyclerView list, @NonNull GenericLoadingViewBinding loading,
      @NonNull Button retry) {
    this.rootView = rootView;
    this.error = error;
    this.errorLabel = errorLabel;
    this.list = list;
    this.loading = loading;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionsClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching is
    // done by hand below. A true attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_missions_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionsClosedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the missing view.
    // With error and error_label found but list absent, id still holds R.id.list when the block
    // exits.
    missingId: {
      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      GenericLoadingViewBinding binding_loading = GenericLoadingViewBinding.bind(loading);

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMissionsClosedBinding((ConstraintLayout) rootView, error, errorLabel, list,
          binding_loading, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, for example
    // "com.qualafen.prirelor:id/retry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
