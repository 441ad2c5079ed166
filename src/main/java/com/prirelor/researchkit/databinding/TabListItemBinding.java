/*
 * Binds the tab_list_item layout. Its ConstraintLayout root holds a logo, a selected-state icon,
 * and a title container with title and URL text, and the root is exposed a second time as
 * tabListItem. Callers either inflate through this class, which then calls bind, or call bind on
 * an existing root. bind collects five children by ID and builds the instance only when all are
 * present.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TabListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind sets it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout tabListItem;

  @NonNull
  public final ShapeableImageView tabLogo;

  @NonNull
  public final ImageView tabSelectedIcon;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final LinearLayout tabTitleContainer;

  @NonNull
  public final TextView tabUrl;

  private TabListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabListItem, @NonNull ShapeableImageView tabLogo,
      @NonNull ImageView tabSelectedIcon, @NonNull TextView tabTitle,
      @NonNull LinearLayout tabTitleContainer, @NonNull TextView tabUrl) {
    this.rootView = rootView;
    this.tabListItem = tabListItem;
    this.tabLogo = tabLogo;
    this.tabSelectedIcon = tabSelectedIcon;
    this.tabTitle = tabTitle;
    this.tabTitleContainer = tabTitleContainer;
    this.tabUrl = tabUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new item view itself, which bind needs as
    // its root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast before any child is searched, so a root that is not a
      // ConstraintLayout fails here with ClassCastException and no lookup runs.
      ConstraintLayout tabListItem = (ConstraintLayout) rootView;

      id = R.id.tab_logo;
      ShapeableImageView tabLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabLogo == null) {
        break missingId;
      }

      id = R.id.tab_selected_icon;
      ImageView tabSelectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_title_container;
      LinearLayout tabTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleContainer == null) {
        break missingId;
      }

      id = R.id.tab_url;
      TextView tabUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabUrl == null) {
        break missingId;
      }

      return new TabListItemBinding((ConstraintLayout) rootView, tabListItem, tabLogo,
          tabSelectedIcon, tabTitle, tabTitleContainer, tabUrl);
    }
    // Suppose tab_title is missing: logo and selected icon have been found, id is R.id.tab_title
    // at the break, and the message names that ID. tab_title_container and tab_url are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
