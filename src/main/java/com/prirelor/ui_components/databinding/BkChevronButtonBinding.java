/*
 * Binds the single chevron image of the chevron-button layout, failing fast if it is absent.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkChevronButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Private; only bind constructs it, after checking that chevron is non-null.
   */
  private BkChevronButtonBinding(@NonNull View rootView, @NonNull ImageView chevron) {
    this.rootView = rootView;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkChevronButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are inflated into the required parent, so that parent becomes the root returned by
    // getRoot.
    inflater.inflate(R.layout.bk_chevron_button, parent);
    return bind(parent);
  }

  @NonNull
  public static BkChevronButtonBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the missing-view error is raised inline,
    // naming chevron's resource.
    int id = R.id.chevron;
    ImageView chevron = ViewBindings.findChildViewById(rootView, id);
    if (chevron == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is stored as given, whatever its class, since the root is typed only as View.
    return new BkChevronButtonBinding(rootView, chevron);
  }
}
