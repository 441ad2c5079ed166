/*
 * Binds the five child views of the view_card_missionable layout, including a FlowLayout of chips
 * and a FrameLayout. Unlike the other inflate methods, this one adds the layout's contents
 * straight into a required parent, then binds against that parent. As a result, getRoot returns
 * the caller's parent, and every lookup in bind searches under it. bind stops at the first absent
 * child and throws a NullPointerException naming its id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.FlowLayout;
import com.qualafen.prirelor.R;

public final class ViewCardMissionableBinding implements ViewBinding {
  /**
   * Plain View, not a specific layout type, since it is whatever view was passed to bind, which is
   * the caller's parent when inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView billboard;

  @NonNull
  public final ImageView branding;

  @NonNull
  public final FlowLayout chips;

  @NonNull
  public final FrameLayout stats;

  @NonNull
  public final TextView title;

  private ViewCardMissionableBinding(@NonNull View rootView, @NonNull ImageView billboard,
      @NonNull ImageView branding, @NonNull FlowLayout chips, @NonNull FrameLayout stats,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.branding = branding;
    this.chips = chips;
    this.stats = stats;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMissionableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // nothing is added by hand.
    inflater.inflate(R.layout.view_card_missionable, parent);
    // Binds on parent, not on the inflated view, so the children are found under the container
    // they were just added to.
    return bind(parent);
  }

  @NonNull
  public static ViewCardMissionableBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // On a failed lookup, id keeps the failing id. For example, if billboard and branding are
    // found but chips is not, chips is reported.
    missingId: {
      id = R.id.billboard;
      ImageView billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.branding;
      ImageView branding = ViewBindings.findChildViewById(rootView, id);
      if (branding == null) {
        break missingId;
      }

      id = R.id.chips;
      FlowLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.stats;
      FrameLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as root.
      return new ViewCardMissionableBinding(rootView, billboard, branding, chips, stats, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
