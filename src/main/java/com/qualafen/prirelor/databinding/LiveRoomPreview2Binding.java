/*
 * Binds a ConstraintLayout-rooted layout that must contain one Button with id switch_camera_2.
 * inflate builds the tree and delegates to bind, which checks for that button before constructing
 * anything. A returned binding therefore always holds both the root and the button, and neither
 * field changes afterwards.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class LiveRoomPreview2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchCamera2;

  private LiveRoomPreview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchCamera2) {
    this.rootView = rootView;
    this.switchCamera2 = switchCamera2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. The
   * one-argument overload passes null and false and never attaches.
   */
  @NonNull
  public static LiveRoomPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater uses parent only for layout parameters and returns the
    // new root, which bind then casts.
    View root = inflater.inflate(R.layout.live_room_preview_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPreview2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single required child, switch_camera_2 is the only id that can reach the throw
      // below.
      id = R.id.switch_camera_2;
      Button switchCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // here instead of the NullPointerException used for missing children.
      return new LiveRoomPreview2Binding((ConstraintLayout) rootView, switchCamera2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
