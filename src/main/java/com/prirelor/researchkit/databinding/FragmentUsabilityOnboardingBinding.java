/*
 * Wraps the onboarding layout, whose root is itself a FragmentContainerView, so rootView and
 * onboardingFrame always refer to the same view and bind needs no id lookup.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;

public final class FragmentUsabilityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView onboardingFrame;

  private FragmentUsabilityOnboardingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView onboardingFrame) {
    this.rootView = rootView;
    this.onboardingFrame = onboardingFrame;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; any attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_usability_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityOnboardingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    FragmentContainerView onboardingFrame = (FragmentContainerView) rootView;

    return new FragmentUsabilityOnboardingBinding((FragmentContainerView) rootView,
        onboardingFrame);
  }
}
