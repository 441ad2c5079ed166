/*
 * Binds the arrow icon, background image, check mark and two title texts of the banner_v2 layout
 * to final fields. inflate requires a parent, inflates into it and binds that parent, while bind
 * can be called on any existing tree that holds these ids. Every id must resolve, or bind throws
 * naming the first that failed and no binding object is created.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkBannerV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ShapeableImageView backgroundIcon;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Required like the other views: a layout lacking tv_title_link makes bind throw even if every
   * other view is present.
   */
  @NonNull
  public final TextView tvTitleLink;

  private BkBannerV2Binding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull ShapeableImageView backgroundIcon, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLink) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.backgroundIcon = backgroundIcon;
    this.ivCheckMark = ivCheckMark;
    this.tvTitle = tvTitle;
    this.tvTitleLink = tvTitleLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it, so the parent, not a separate inflated
    // root, is what gets bound.
    inflater.inflate(R.layout.bk_banner_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static BkBannerV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: if both
      // arrow_icon and tv_title are absent, the message names arrow_icon only.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.background_icon;
      ShapeableImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.iv_check_mark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_link;
      TextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      return new BkBannerV2Binding(rootView, arrowIcon, backgroundIcon, ivCheckMark, tvTitle,
          tvTitleLink);
    }
    // id still holds the value from the failing step, because each break leaves before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
