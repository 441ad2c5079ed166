/*
 * Binds a branding block of a ConstraintLayout and a ShapeableImageView inside it, exposing both
 * as non-null fields. inflate attaches the layout's views to the caller's parent and then binds
 * that parent. bind finds company_branding and then company_logo, and throws naming the first one
 * missing.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkMissionableBrandingLogoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout companyBranding;

  @NonNull
  public final ShapeableImageView companyLogo;

  /**
   * The root is kept separately from companyBranding because the two are found in different ways,
   * one given and one looked up.
   */
  private BkMissionableBrandingLogoBinding(@NonNull View rootView,
      @NonNull ConstraintLayout companyBranding, @NonNull ShapeableImageView companyLogo) {
    this.rootView = rootView;
    this.companyBranding = companyBranding;
    this.companyLogo = companyLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMissionableBrandingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails fast on a null parent, since the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent here, which is why bind is given parent rather
    // than a returned view.
    inflater.inflate(R.layout.bk_missionable_branding_logo, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMissionableBrandingLogoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the missing ID. If both views are absent,
    // company_branding is reported.
    missingId: {
      id = R.id.company_branding;
      ConstraintLayout companyBranding = ViewBindings.findChildViewById(rootView, id);
      if (companyBranding == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ShapeableImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      // Built only after both lookups succeed.
      return new BkMissionableBrandingLogoBinding(rootView, companyBranding, companyLogo);
    }
    // The exception message uses the readable resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
