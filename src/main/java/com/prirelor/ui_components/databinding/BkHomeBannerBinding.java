/*
 * Binds the home banner layout's seven views (header, body, two icons, button text, button group
 * and container) into one object with typed, non-null fields. inflate places the layout's views
 * directly inside the caller's parent and then hands that parent to bind. bind looks up each view
 * by ID beneath the root in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws, naming the first ID it could not find. The root returned by getRoot is the
 * container that was passed in, not a view created here.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkHomeBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final Flow bannerButtonGroup;

  @NonNull
  public final ImageView bannerButtonIcon;

  @NonNull
  public final TextView bannerButtonText;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final TextView bannerHeader;

  @NonNull
  public final ImageView bannerIcon;

  private BkHomeBannerBinding(@NonNull View rootView, @NonNull TextView bannerBody,
      @NonNull Flow bannerButtonGroup, @NonNull ImageView bannerButtonIcon,
      @NonNull TextView bannerButtonText, @NonNull ConstraintLayout bannerContainer,
      @NonNull TextView bannerHeader, @NonNull ImageView bannerIcon) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerButtonGroup = bannerButtonGroup;
    this.bannerButtonIcon = bannerButtonIcon;
    this.bannerButtonText = bannerButtonText;
    this.bannerContainer = bannerContainer;
    this.bannerHeader = bannerHeader;
    this.bannerIcon = bannerIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check makes a null
    // parent fail at once, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent itself, so the binding's root is the caller's container.
    inflater.inflate(R.layout.bk_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static BkHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out of the block
    // with id still naming the absent view. Because the order is fixed, if both banner_body and
    // banner_icon are absent, only banner_body is reported.
    missingId: {
      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_button_group;
      Flow bannerButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonGroup == null) {
        break missingId;
      }

      id = R.id.banner_button_icon;
      ImageView bannerButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonIcon == null) {
        break missingId;
      }

      id = R.id.banner_button_text;
      TextView bannerButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups returned a view.
      return new BkHomeBannerBinding(rootView, bannerBody, bannerButtonGroup, bannerButtonIcon,
          bannerButtonText, bannerContainer, bannerHeader, bannerIcon);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
