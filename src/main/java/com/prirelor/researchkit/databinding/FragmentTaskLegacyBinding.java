/*
 * View binding for the fragment_task_legacy layout, whose root is itself a FragmentContainerView.
 * bind performs no child lookups: it checks the root for null and then uses that same view both as
 * the root and as the content field.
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

public final class FragmentTaskLegacyBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * References the same object as rootView, since the layout's root element is the container.
   */
  @NonNull
  public final FragmentContainerView content;

  private FragmentTaskLegacyBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_legacy, parent, false);
    // The view is added manually after inflating unattached, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskLegacyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only missing-view case, and it is reported
    // by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before a binding is created.
    FragmentContainerView content = (FragmentContainerView) rootView;

    return new FragmentTaskLegacyBinding((FragmentContainerView) rootView, content);
  }
}
