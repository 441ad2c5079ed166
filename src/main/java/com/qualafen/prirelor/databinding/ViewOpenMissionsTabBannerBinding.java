/*
 * Binds a layout whose root is itself a BkHomeBanner, exposed both as the root and as banner.
 * There are no id lookups. bind null-checks and casts the given view, and inflate only chooses
 * whether to attach it.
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

public final class ViewOpenMissionsTabBannerBinding implements ViewBinding {
  @NonNull
  private final BkHomeBanner rootView;

  @NonNull
  public final BkHomeBanner banner;

  private ViewOpenMissionsTabBannerBinding(@NonNull BkHomeBanner rootView,
      @NonNull BkHomeBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BkHomeBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMissionsTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMissionsTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the banner detached; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_open_missions_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMissionsTabBannerBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root; a view of another type throws ClassCastException.
    BkHomeBanner banner = (BkHomeBanner) rootView;

    return new ViewOpenMissionsTabBannerBinding((BkHomeBanner) rootView, banner);
  }
}
