/*
 * Holds the inflated generic_loading_view with just its FrameLayout root, since no child ids are
 * exposed. inflate and direct binding both finish in bind.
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

/**
 * Holds the views of generic_loading_view under a FrameLayout root.
 */
public final class GenericLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GenericLoadingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked; the parent argument must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.generic_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericLoadingViewBinding bind(@NonNull View rootView) {
    // With no named children, this explicit check is the only validation of the root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GenericLoadingViewBinding((FrameLayout) rootView);
  }
}
