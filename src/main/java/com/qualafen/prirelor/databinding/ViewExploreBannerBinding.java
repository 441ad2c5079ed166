/*
 * Wraps the explore banner layout, whose root view is itself a BkHomeBanner, so bind needs no
 * child lookups and simply casts the given view. getRoot and exploreBanner both return that same
 * object.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkHomeBanner;
import com.qualafen.prirelor.R;

public final class ViewExploreBannerBinding implements ViewBinding {
  @NonNull
  private final BkHomeBanner rootView;

  @NonNull
  public final BkHomeBanner exploreBanner;

  private ViewExploreBannerBinding(@NonNull BkHomeBanner rootView,
      @NonNull BkHomeBanner exploreBanner) {
    this.rootView = rootView;
    this.exploreBanner = exploreBanner;
  }

  @Override
  @NonNull
  public BkHomeBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_explore_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. This is the only check bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    BkHomeBanner exploreBanner = (BkHomeBanner) rootView;

    return new ViewExploreBannerBinding((BkHomeBanner) rootView, exploreBanner);
  }
}
