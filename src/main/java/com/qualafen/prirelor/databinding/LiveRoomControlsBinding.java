/*
 * Holds typed references to the views of the live_room_controls layout: a ConstraintLayout root
 * (also exposed as controls), exit, disconnect and camera-switch Buttons, mute and share-screen
 * ToggleButtons, and a duration TextView. Both inflate overloads create the tree and pass it to
 * bind, which looks up each child by ID beneath the root. bind throws on the first one missing.
 * The class only exposes the views; wiring their listeners is left to callers.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class LiveRoomControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  /**
   * Same object as rootView: it is filled from the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final Button disconnect;

  @NonNull
  public final TextView duration;

  /**
   * ToggleButtons keep their own checked state, so mute and shareScreen can be read as on or off
   * directly.
   */
  @NonNull
  public final ToggleButton mute;

  @NonNull
  public final ToggleButton shareScreen;

  @NonNull
  public final Button switchCamera1;

  private LiveRoomControlsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull ConstraintLayout controls, @NonNull Button disconnect, @NonNull TextView duration,
      @NonNull ToggleButton mute, @NonNull ToggleButton shareScreen,
      @NonNull Button switchCamera1) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.controls = controls;
    this.disconnect = disconnect;
    this.duration = duration;
    this.mute = mute;
    this.shareScreen = shareScreen;
    this.switchCamera1 = switchCamera1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by inflate. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomControlsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception names the first missing child, starting with
    // btn_exit.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // This cast runs after the btn_exit check. A root that is not a ConstraintLayout throws
      // ClassCastException only when btn_exit exists; otherwise the missing-view exception comes
      // first.
      ConstraintLayout controls = (ConstraintLayout) rootView;

      id = R.id.disconnect;
      Button disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mute;
      ToggleButton mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.share_screen;
      ToggleButton shareScreen = ViewBindings.findChildViewById(rootView, id);
      if (shareScreen == null) {
        break missingId;
      }

      id = R.id.switch_camera_1;
      Button switchCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera1 == null) {
        break missingId;
      }

      return new LiveRoomControlsBinding((ConstraintLayout) rootView, btnExit, controls, disconnect,
          duration, mute, shareScreen, switchCamera1);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
