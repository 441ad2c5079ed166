/*
 * Gives typed access to the nine required views of the bk_details_header layout, mixing project
 * widgets such as BkBillboard and FlowLayout with framework views. inflate must be given a parent:
 * the layout's views are added into it, and bind then searches that parent, which becomes the
 * root. bind checks the ids in a fixed order and throws a NullPointerException carrying the
 * resource name of the first absent one. An instance therefore exists only when every field is
 * non-null.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkBillboard;
import com.prirelor.ui_components.FlowLayout;
import com.prirelor.ui_components.R;

public final class BkDetailsHeaderBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was handed to bind, not a view created
   * by this layout on its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BkBillboard billboard;

  @NonNull
  public final FlowLayout chips;

  @NonNull
  public final ConstraintLayout closedBanner;

  @NonNull
  public final ImageView closedBannerIcon;

  @NonNull
  public final TextView closedBannerText;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xtBadge;

  private BkDetailsHeaderBinding(@NonNull View rootView, @NonNull BkBillboard billboard,
      @NonNull FlowLayout chips, @NonNull ConstraintLayout closedBanner,
      @NonNull ImageView closedBannerIcon, @NonNull TextView closedBannerText,
      @NonNull Barrier iconBarrier, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvTitle, @NonNull TextView xtBadge) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.chips = chips;
    this.closedBanner = closedBanner;
    this.closedBannerIcon = closedBannerIcon;
    this.closedBannerText = closedBannerText;
    this.iconBarrier = iconBarrier;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.xtBadge = xtBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the annotation alone does not stop one arriving,
    // and the attach-then-bind sequence below needs a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, inflate attaches the views into it, which is what lets the
    // following bind(parent) find them.
    inflater.inflate(R.layout.bk_details_header, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from billboard through xt_badge; id is updated before each one so a break leaves
    // it pointing at the missing view. For example, if closed_banner_icon is absent the message
    // names it even when xt_badge is missing too.
    missingId: {
      id = R.id.billboard;
      BkBillboard billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.chips;
      FlowLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.closed_banner;
      ConstraintLayout closedBanner = ViewBindings.findChildViewById(rootView, id);
      if (closedBanner == null) {
        break missingId;
      }

      id = R.id.closed_banner_icon;
      ImageView closedBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedBannerIcon == null) {
        break missingId;
      }

      id = R.id.closed_banner_text;
      TextView closedBannerText = ViewBindings.findChildViewById(rootView, id);
      if (closedBannerText == null) {
        break missingId;
      }

      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xt_badge;
      TextView xtBadge = ViewBindings.findChildViewById(rootView, id);
      if (xtBadge == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what allows every public
      // field to be declared @NonNull.
      return new BkDetailsHeaderBinding(rootView, billboard, chips, closedBanner, closedBannerIcon,
          closedBannerText, iconBarrier, titleContainer, tvTitle, xtBadge);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the failure
    // message is readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
