/*
 * Wraps the activtiy_live_scheduling layout, whose root FrameLayout is itself exposed as
 * contentFrame, so both fields refer to the same view. Nothing is looked up below the root, so
 * bind has no missing-ID path: it checks for null, casts, and builds the binding.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class ActivtiyLiveSchedulingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivtiyLiveSchedulingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyLiveSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyLiveSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activtiy_live_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyLiveSchedulingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that keeps a null root out of
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content frame. No child search runs, and a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivtiyLiveSchedulingBinding((FrameLayout) rootView, contentFrame);
  }
}
