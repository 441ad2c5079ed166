/*
 * Wraps a layout whose root is itself the fragment container, so this binding has no child
 * lookups. bind only checks for null and casts, and rootView and content refer to the same
 * FragmentContainerView.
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

public final class FragmentUyosrV2Binding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView content;

  private FragmentUyosrV2Binding(@NonNull FragmentContainerView rootView,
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
  public static FragmentUyosrV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUyosrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uyosr_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUyosrV2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other class throws ClassCastException
    // here.
    FragmentContainerView content = (FragmentContainerView) rootView;

    return new FragmentUyosrV2Binding((FragmentContainerView) rootView, content);
  }
}
