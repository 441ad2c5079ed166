/*
 * Turns the activity_scooter_reward_results layout into a typed handle on its fail button, fail
 * label and loading ProgressBar. Inflation and binding share one path: both inflate overloads call
 * bind, which resolves the three ids in a fixed order before building the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Holds the views of activity_scooter_reward_results under a ConstraintLayout root.
 */
public final class ActivityScooterRewardResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button failButton;

  @NonNull
  public final TextView failLabel;

  @NonNull
  public final ProgressBar loading;

  private ActivityScooterRewardResultsBinding(@NonNull ConstraintLayout rootView, @NonNull Button failButton, @NonNull TextView failLabel, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.failButton = failButton;
    this.failLabel = failLabel;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScooterRewardResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScooterRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scooter_reward_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScooterRewardResultsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the code after the labelled block always knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.fail_button;
      Button failButton = ViewBindings.findChildViewById(rootView, id);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.fail_label;
      TextView failLabel = ViewBindings.findChildViewById(rootView, id);
      if (failLabel == null) {
        break missingId;
      }

      // Reached only once fail_button and fail_label were both found; a null here breaks out with
      // id still set to loading.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityScooterRewardResultsBinding((ConstraintLayout) rootView, failButton, failLabel, loading);
    }
    // Turns the int id into its resource name, for example com.qualafen.prirelor:id/fail_label, so
    // the exception names the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
