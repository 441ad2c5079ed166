/*
 * Collects the booster banner's three texts, its icon, container image and button into final
 * fields. inflate places the layout inside a required parent and binds that parent, while bind
 * maps an existing tree; both end in the same lookup sequence. bind builds the object only after
 * all six views are found. Otherwise it throws a NullPointerException naming the first missing id,
 * so a returned binding never holds nulls.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkBoosterBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBody;

  /**
   * Typed as ShapeableImageView, so the view at banner_container must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView bannerContainer;

  @NonNull
  public final TextView bannerHeader;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerSubheader;

  /**
   * Typed as Button; a different widget class at booster_button would fail the cast during bind.
   */
  @NonNull
  public final Button boosterButton;

  private BkBoosterBannerBinding(@NonNull View rootView, @NonNull TextView bannerBody,
      @NonNull ShapeableImageView bannerContainer, @NonNull TextView bannerHeader,
      @NonNull ImageView bannerIcon, @NonNull TextView bannerSubheader,
      @NonNull Button boosterButton) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.bannerHeader = bannerHeader;
    this.bannerIcon = bannerIcon;
    this.bannerSubheader = bannerSubheader;
    this.boosterButton = boosterButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkBoosterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Required because inflation attaches to it and the binding is built from it; null throws with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is discarded; with a non-null parent, inflate returns that same parent, which is
    // bound next.
    inflater.inflate(R.layout.bk_booster_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static BkBoosterBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so if banner_header is missing, the icon,
    // subheader and button lookups never run.
    missingId: {
      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ShapeableImageView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_header;
      TextView bannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_subheader;
      TextView bannerSubheader = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubheader == null) {
        break missingId;
      }

      id = R.id.booster_button;
      Button boosterButton = ViewBindings.findChildViewById(rootView, id);
      if (boosterButton == null) {
        break missingId;
      }

      return new BkBoosterBannerBinding(rootView, bannerBody, bannerContainer, bannerHeader,
          bannerIcon, bannerSubheader, boosterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
