/*
 * Gives typed access to the billboard layout's image, its chip FlowLayout, the branding-logo and
 * device-type-icon views of this package, and a barrier. The lookups are assigned to these exact
 * classes, so a view of another type at one of these ids fails with a ClassCastException, not with
 * the missing-view message. inflate adds the layout to a required parent and binds it. bind throws
 * on the first id it cannot find and otherwise returns a fully populated binding.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkMissionableBrandingLogo;
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon;
import com.prirelor.ui_components.FlowLayout;
import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkBillboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView billboard;

  /**
   * Typed as the package's FlowLayout rather than a plain ViewGroup, so its own methods are
   * callable without a cast.
   */
  @NonNull
  public final FlowLayout chips;

  @NonNull
  public final BkMissionableBrandingLogo companyBrandingContainer;

  @NonNull
  public final BkMissionableDeviceTypeIcon deviceChipContainer;

  /**
   * A constraint helper with no content of its own, yet bind still fails if it is absent.
   */
  @NonNull
  public final Barrier iconBarrier;

  private BkBillboardBinding(@NonNull View rootView, @NonNull ShapeableImageView billboard,
      @NonNull FlowLayout chips,
      @NonNull BkMissionableBrandingLogo companyBrandingContainer,
      @NonNull BkMissionableDeviceTypeIcon deviceChipContainer, @NonNull Barrier iconBarrier) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.chips = chips;
    this.companyBrandingContainer = companyBrandingContainer;
    this.deviceChipContainer = deviceChipContainer;
    this.iconBarrier = iconBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is rejected up front, since the layout must be inflated into, and bound through, an
    // existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_billboard, parent);
    return bind(parent);
  }

  @NonNull
  public static BkBillboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billboard;
      ShapeableImageView billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.chips;
      FlowLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.company_branding_container;
      // The generic lookup infers its target type from this variable, so the cast to the custom
      // class happens at this assignment.
      BkMissionableBrandingLogo companyBrandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyBrandingContainer == null) {
        break missingId;
      }

      id = R.id.device_chip_container;
      BkMissionableDeviceTypeIcon deviceChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceChipContainer == null) {
        break missingId;
      }

      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      return new BkBillboardBinding(rootView, billboard, chips, companyBrandingContainer,
          deviceChipContainer, iconBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
