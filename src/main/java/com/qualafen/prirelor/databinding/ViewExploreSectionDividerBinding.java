/*
 * Wraps the section divider layout, whose FrameLayout root has no bound children, so the binding
 * only exposes that root. inflate creates the root, attaches it when asked, and bind checks and
 * casts it.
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

public final class ViewExploreSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewExploreSectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached divider with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_explore_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreSectionDividerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this explicit check is what rejects a null root. A root that is
    // not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExploreSectionDividerBinding((FrameLayout) rootView);
  }
}
