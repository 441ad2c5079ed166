/*
 * Binds the task-app layout, whose root is itself a FragmentContainerView; rootView and
 * fragmentContainer therefore always refer to the same view, and bind needs no id lookup.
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

public final class FragmentUsabilityTaskAppBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentUsabilityTaskAppBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTaskAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTaskAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind expects; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_usability_task_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTaskAppBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is checked explicitly and rejected with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout with any other root type fails here with
    // ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FragmentUsabilityTaskAppBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
