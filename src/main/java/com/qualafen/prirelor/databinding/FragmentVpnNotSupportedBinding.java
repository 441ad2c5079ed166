/*
 * Holds typed references to the eight child views of the fragment_vpn_not_supported layout: two
 * ConstraintLayout containers, three TextViews, an ImageView, a ProgressBar and a recheck Button.
 * Callers get an instance from either inflate overload, or from bind on an existing tree. bind
 * searches for each child by ID in a fixed order and throws, naming the first one absent, before
 * any object is built. All fields are final and set once by the private constructor.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentVpnNotSupportedBinding implements ViewBinding {
  /**
   * The root is itself a ConstraintLayout. It stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progressCheck;

  /**
   * progressCheck and progressCheckContainer have separate IDs and are looked up independently, so
   * both must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout progressCheckContainer;

  @NonNull
  public final Button recheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vpnNotSupportedContainer;

  private FragmentVpnNotSupportedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ProgressBar circularProgress, @NonNull ImageView icon,
      @NonNull TextView progressCheck, @NonNull ConstraintLayout progressCheckContainer,
      @NonNull Button recheck, @NonNull TextView title,
      @NonNull ConstraintLayout vpnNotSupportedContainer) {
    this.rootView = rootView;
    this.body = body;
    this.circularProgress = circularProgress;
    this.icon = icon;
    this.progressCheck = progressCheck;
    this.progressCheckContainer = progressCheckContainer;
    this.recheck = recheck;
    this.title = title;
    this.vpnNotSupportedContainer = vpnNotSupportedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpnNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // applied; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpnNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the returned view
    // stays the layout root. Attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_vpn_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpnNotSupportedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_check;
      TextView progressCheck = ViewBindings.findChildViewById(rootView, id);
      if (progressCheck == null) {
        break missingId;
      }

      id = R.id.progress_check_container;
      ConstraintLayout progressCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressCheckContainer == null) {
        break missingId;
      }

      id = R.id.recheck;
      Button recheck = ViewBindings.findChildViewById(rootView, id);
      if (recheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpn_not_supported_container;
      ConstraintLayout vpnNotSupportedContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpnNotSupportedContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of
      // another type fails here with a ClassCastException.
      return new FragmentVpnNotSupportedBinding((ConstraintLayout) rootView, body, circularProgress,
          icon, progressCheck, progressCheckContainer, recheck, title, vpnNotSupportedContainer);
    }
    // Example: if recheck is absent, the five lookups from body through progress_check_container
    // succeed and id is R.id.recheck. The message then reads "Missing required view with ID:"
    // followed by its package:id/recheck name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
