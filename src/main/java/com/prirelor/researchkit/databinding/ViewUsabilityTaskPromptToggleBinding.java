/*
 * Binds a small layout whose root is a FrameLayout holding one image view. inflate creates a fresh
 * view tree and, if asked, adds it to a parent. bind wraps a tree that already exists. Unlike the
 * merge-style bindings, the root here is the layout's own top view and not the caller's parent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewUsabilityTaskPromptToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ViewUsabilityTaskPromptToggleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityTaskPromptToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityTaskPromptToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps root as the
    // layout's top view, so bind receives that view and not the parent. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_usability_task_prompt_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityTaskPromptToggleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other type throws ClassCastException
      // here, after the image lookup has already succeeded.
      return new ViewUsabilityTaskPromptToggleBinding((FrameLayout) rootView, image);
    }
    // Only the image id can reach this point, so the message always names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
