/*
 * Typed view holder for the activity_video_recorder layout, which VideoRecorderActivity sets as
 * its content. The root FrameLayout is also the container, so bind only casts and checks for null.
 * The inflate overloads inflate the layout detached, optionally attach it, and then delegate to
 * bind.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.camerakit.R;

public final class ActivityVideoRecorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityVideoRecorderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned instead of the parent. Attaching with the flag set
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecorderBinding bind(@NonNull View rootView) {
    // Runtime guard, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself. The cast fails with ClassCastException if the layout's
    // root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityVideoRecorderBinding((FrameLayout) rootView, container);
  }
}
