/*
 * Inflates or wraps the activity_rooted_device layout and resolves its two required buttons,
 * continue_button and exit_button, into public fields. The inflate overloads end in bind. bind
 * looks each id up in turn and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Binds activity_rooted_device: the rooted-device notice with its continue and exit buttons.
 */
public final class ActivityRootedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button exitButton;

  private ActivityRootedDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton, @NonNull Button exitButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rooted_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootedDeviceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new ActivityRootedDeviceBinding((LinearLayout) rootView, continueButton, exitButton);
    }
    // getResourceName expands the numeric id to package:type/name, e.g. a layout without
    // exit_button yields "Missing required view with ID: com.qualafen.prirelor:id/exit_button".
    // Ids are checked in order, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
