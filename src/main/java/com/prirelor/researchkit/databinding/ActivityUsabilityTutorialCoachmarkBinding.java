/*
 * Turns the activity_usability_tutorial_coachmark layout, a ConstraintLayout root with a
 * FragmentContainerView and a divider view, into typed fields. inflate creates the tree and hands
 * it to bind, which looks up both children and throws naming the first one it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ActivityUsabilityTutorialCoachmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the host view is held here. No fragment is added or managed by this binding.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final View topDivider;

  private ActivityUsabilityTutorialCoachmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull View topDivider) {
    this.rootView = rootView;
    this.container = container;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsabilityTutorialCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsabilityTutorialCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The view is added
    // afterwards only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_usability_tutorial_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsabilityTutorialCoachmarkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityUsabilityTutorialCoachmarkBinding((ConstraintLayout) rootView, container,
          topDivider);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // it holds top_divider when container was found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
