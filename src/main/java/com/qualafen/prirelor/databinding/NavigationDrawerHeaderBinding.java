/*
 * Wraps the inflated navigation drawer header and holds typed references to its avatar wheel and
 * metadata views. Both inflate overloads funnel into bind, which looks up each required child by
 * id before building an instance, so every public field is non-null once an object exists.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkAvatarWheel;
import com.prirelor.ui_components.BkMetadata;
import com.qualafen.prirelor.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BkAvatarWheel bkAvatarWheel;

  @NonNull
  public final BkMetadata drawerMetadata;

  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BkAvatarWheel bkAvatarWheel, @NonNull BkMetadata drawerMetadata) {
    this.rootView = rootView;
    this.bkAvatarWheel = bkAvatarWheel;
    this.drawerMetadata = drawerMetadata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches on its own; attaching happens below only on
    // request, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first child that could not
    // be found; e.g. a found avatar wheel with an absent metadata view reports id/drawer_metadata.
    missingId: {
      id = R.id.bk_avatar_wheel;
      BkAvatarWheel bkAvatarWheel = ViewBindings.findChildViewById(rootView, id);
      if (bkAvatarWheel == null) {
        break missingId;
      }

      id = R.id.drawer_metadata;
      BkMetadata drawerMetadata = ViewBindings.findChildViewById(rootView, id);
      if (drawerMetadata == null) {
        break missingId;
      }

      return new NavigationDrawerHeaderBinding((LinearLayout) rootView, bkAvatarWheel,
          drawerMetadata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
