/*
 * Holds typed references to the views of the live_room_preview_daily layout: a ConstraintLayout
 * root, a VideoView from the co.torvavel.view package and a camera-switch Button. Both inflate
 * overloads create the tree and hand it to bind, which finds both children by ID and throws if
 * either is absent.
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

import co.torvavel.view.VideoView;

import com.qualafen.prirelor.R;

public final class LiveRoomPreviewDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This VideoView type comes from co.torvavel.view, not android.widget, so it must be the view
   * class the layout declares under preview_video.
   */
  @NonNull
  public final VideoView previewVideo;

  @NonNull
  public final Button switchCamera2;

  private LiveRoomPreviewDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView previewVideo, @NonNull Button switchCamera2) {
    this.rootView = rootView;
    this.previewVideo = previewVideo;
    this.switchCamera2 = switchCamera2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPreviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomPreviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_room_preview_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPreviewDailyBinding bind(@NonNull View rootView) {
    // id holds the ID being checked, so preview_video is reported before switch_camera_2 when both
    // are missing.
    int id;
    missingId: {
      id = R.id.preview_video;
      VideoView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.switch_camera_2;
      Button switchCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new LiveRoomPreviewDailyBinding((ConstraintLayout) rootView, previewVideo,
          switchCamera2);
    }
    // Maps the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
