/*
 * Binds the message_icon_with_badge layout, a FrameLayout root holding a BkCountBadgeMessages
 * badge and an ImageView icon. inflate creates the tree and passes it to bind, which resolves both
 * children by id before building the holder, so a binding is never made with a child missing.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkCountBadgeMessages;
import com.qualafen.prirelor.R;

public final class MessageIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BkCountBadgeMessages badge;

  @NonNull
  public final ImageView icon;

  private MessageIconWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull BkCountBadgeMessages badge, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_icon_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageIconWithBadgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.badge;
      // The result is cast to BkCountBadgeMessages on assignment, so a view with this id but of
      // another type throws ClassCastException rather than giving null.
      BkCountBadgeMessages badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MessageIconWithBadgeBinding((FrameLayout) rootView, badge, icon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
