/*
 * Wraps a layout whose root is itself a ShapeableImageView, giving typed access to that single
 * view without any child lookups. Both inflate overloads end in bind, which only checks the root
 * and casts it.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkImageCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private BkImageCarouselItemBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BkImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, and addView
    // attaches it afterwards. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bk_image_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkImageCarouselItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new BkImageCarouselItemBinding((ShapeableImageView) rootView);
  }
}
