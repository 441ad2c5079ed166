/*
 * Binds the device check error views, which are inflated directly into a caller-supplied parent
 * rather than under a root of their own. That parent becomes the binding's root. bind then finds
 * the icon, its background, the message and the title by id beneath it, and throws with the
 * resource name of the first one missing.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewDeviceCheckErrorBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent the caller supplied to inflate or passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ViewDeviceCheckErrorBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull View iconBackground, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check backing @NonNull, since the annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no detached
    // variant and no attachToParent flag.
    inflater.inflate(R.layout.view_device_check_error, parent);
    // parent, not a newly inflated view, is bound, so getRoot() returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceCheckErrorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId:
    {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewDeviceCheckErrorBinding(rootView, icon, iconBackground, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
