/*
 * Binds the bk_profile_booster_card layout, with a title, an info ImageView and a RecyclerView
 * list, inflated straight into a caller-supplied parent. inflate adds the layout's views to the
 * parent and calls bind on the parent itself, so the parent is what getRoot returns. bind requires
 * all three children and throws, naming the first one that is absent.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkProfileBoosterCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView boosterCardList;

  @NonNull
  public final ImageView boosterInfoButton;

  @NonNull
  public final TextView boosterTitle;

  private BkProfileBoosterCardBinding(@NonNull View rootView,
      @NonNull RecyclerView boosterCardList, @NonNull ImageView boosterInfoButton,
      @NonNull TextView boosterTitle) {
    this.rootView = rootView;
    this.boosterCardList = boosterCardList;
    this.boosterInfoButton = boosterInfoButton;
    this.boosterTitle = boosterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkProfileBoosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views have no root of their own to live in; a
    // null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_profile_booster_card, parent);
    return bind(parent);
  }

  @NonNull
  public static BkProfileBoosterCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run list, info button, then title, so a missing ID is reported in that order.
      id = R.id.booster_card_list;
      RecyclerView boosterCardList = ViewBindings.findChildViewById(rootView, id);
      if (boosterCardList == null) {
        break missingId;
      }

      id = R.id.booster_info_button;
      ImageView boosterInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (boosterInfoButton == null) {
        break missingId;
      }

      id = R.id.booster_title;
      TextView boosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterTitle == null) {
        break missingId;
      }

      return new BkProfileBoosterCardBinding(rootView, boosterCardList, boosterInfoButton,
          boosterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
