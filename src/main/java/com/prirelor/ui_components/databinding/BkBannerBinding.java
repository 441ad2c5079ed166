/*
 * Binds the five views of the banner layout to fields so callers can use them directly, one of
 * them typed only as View. inflate adds the layout into a required parent and binds that parent,
 * while bind alone works on any tree that already contains the ids. Lookups run in field order,
 * and the first id not found aborts with an exception naming it.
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

public final class BkBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView backgroundIcon;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any widget with this id satisfies the lookup; callers must cast to use
   * anything narrower.
   */
  @NonNull
  public final View view;

  private BkBannerBinding(@NonNull View rootView, @NonNull ShapeableImageView backgroundIcon,
      @NonNull ImageView ivCheckMark, @NonNull ImageView ivCloseBanner, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.backgroundIcon = backgroundIcon;
    this.ivCheckMark = ivCheckMark;
    this.ivCloseBanner = ivCloseBanner;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout goes straight into the parent, so a null parent cannot be supported and fails at
    // once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static BkBannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that failed,
    // which the message then names; with iv_close_banner missing, tv_title and view are never
    // searched.
    missingId: {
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

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BkBannerBinding(rootView, backgroundIcon, ivCheckMark, ivCloseBanner, tvTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
