/*
 * Wraps the bk_progress_spinner layout, which exposes no child views, so the binding only records
 * its root. inflate attaches the layout into the given parent and binds the parent itself as that
 * root.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.R;

public final class BkProgressSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BkProgressSpinnerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_progress_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static BkProgressSpinnerBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BkProgressSpinnerBinding(rootView);
  }
}
