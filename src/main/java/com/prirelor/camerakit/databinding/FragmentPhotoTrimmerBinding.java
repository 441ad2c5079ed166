/*
 * Typed view holder for fragment_photo_trimmer. It binds an app bar with its toolbar, a
 * CropImageView, a BkProgressSpinner and two RelativeLayouts under a FrameLayout root. bind checks
 * all six ids in a fixed order inside a labeled block. The first missing one ends the block, and
 * the thrown NullPointerException names its resource. The same inflate and bind path applies to
 * the third-party views as to the framework ones.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;
import com.prirelor.ui_components.BkProgressSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;

public final class FragmentPhotoTrimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CropImageView cropView;

  /**
   * The loaded and loading layouts are separate required views. Each must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout loadedLayout;

  @NonNull
  public final BkProgressSpinner loadingBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPhotoTrimmerBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CropImageView cropView, @NonNull RelativeLayout loadedLayout,
      @NonNull BkProgressSpinner loadingBar, @NonNull RelativeLayout loadingLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cropView = cropView;
    this.loadedLayout = loadedLayout;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root view is returned. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_photo_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoTrimmerBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.loaded_layout;
      RelativeLayout loadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadedLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // Looked up like the framework views. The generic findChildViewById returns it already
      // typed, so no cast is needed.
      BkProgressSpinner loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only when every lookup has succeeded. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentPhotoTrimmerBinding((FrameLayout) rootView, appbar, cropView,
          loadedLayout, loadingBar, loadingLayout, toolbar);
    }
    // Reached only by a break. The resource name of the missing id goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
