/*
 * Binds a ConstraintLayout-rooted layout holding a VideoView from the Twilio Video library and a
 * Button. bind looks up the video view first and the button second, and throws naming the first
 * one missing. Both inflate overloads create the tree from the layout resource and then run the
 * same bind, so every binding holds all three views.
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

import com.twilio.video.VideoView;
import com.qualafen.prirelor.R;

public final class LiveRoomPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is com.twilio.video.VideoView, not android.widget.VideoView, so its API comes from that
   * library rather than the platform widget.
   */
  @NonNull
  public final VideoView previewVideo;

  @NonNull
  public final Button switchCamera2;

  private LiveRoomPreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use its layout parameters while returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.live_room_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order only affects the message: if both views are absent, the exception names
      // preview_video, because the button is never searched for.
      id = R.id.preview_video;
      VideoView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      // This is the same id name that LiveRoomPreview2Binding requires, so both layouts expose
      // their button under switch_camera_2.
      id = R.id.switch_camera_2;
      Button switchCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new LiveRoomPreviewBinding((ConstraintLayout) rootView, previewVideo, switchCamera2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
