/*
 * Holds typed references to the views of the fragment_missions_closed_new layout: an error panel
 * with a label and a retry button, a list, and an included loading view. inflate creates the tree
 * and passes it to bind. bind resolves the five views in order and throws on the first missing
 * one. Only the loading view is wrapped in a nested binding of its own.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentMissionsClosedNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout error;

  public final TextView errorLabel;

  public final RecyclerView list;

  /**
   * Nested binding for the included loading layout; its own bind checks the views inside it.
   */
  public final GenericLoadingViewBinding loading;

  public final Button retry;

  private FragmentMissionsClosedNewBinding(ConstraintLayout rootView,
      ConstraintLayout error, TextView errorLabel, RecyclerView list,
      GenericLoadingViewBinding loading, Button retry) {
    this.rootView = rootView;
    this.error = error;
    this.errorLabel = errorLabel;
    this.list = list;
    this.loading = loading;
    this.retry = retry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMissionsClosedNewBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped on inflation.
    return inflate(inflater, null, false);
  }

  public static FragmentMissionsClosedNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits until the check below.
    View root = inflater.inflate(R.layout.fragment_missions_closed_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_missions_closed_new root. Each lookup searches under it, and a
   * view of the wrong type throws ClassCastException because of the unchecked generic cast.
   */
  public static FragmentMissionsClosedNewBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break keeps the failing lookup's id in id. If both error and retry were absent, only error
    // would be reported, because it is checked first.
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
      // Binding the included layout here means a missing view inside it fails before retry is
      // checked.
      GenericLoadingViewBinding binding_loading = GenericLoadingViewBinding.bind(loading);

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast fails here if the root is not a
      // ConstraintLayout.
      return new FragmentMissionsClosedNewBinding((ConstraintLayout) rootView, error, errorLabel,
          list, binding_loading, retry);
    }
    // Turns the id into a package:id/entry name so the message reads, for example, id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
