/*
 * Binds a single ImageView with the device_icon ID beneath a root view, giving it a typed,
 * non-null field. inflate attaches the layout's views to the caller's parent and binds that
 * parent, so the container becomes the root. bind makes one lookup and throws, naming device_icon,
 * if it fails.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkMissionableDeviceTypeIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deviceIcon;

  private BkMissionableDeviceTypeIconBinding(@NonNull View rootView,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMissionableDeviceTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop null at runtime, so this check reports a null parent by name before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so the binding wraps parent rather than
    // a new root.
    inflater.inflate(R.layout.bk_missionable_device_type_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMissionableDeviceTypeIconBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so any failure always reports device_icon.
    missingId: {
      id = R.id.device_icon;
      // A view with this ID that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-ID error.
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      return new BkMissionableDeviceTypeIconBinding(rootView, deviceIcon);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
