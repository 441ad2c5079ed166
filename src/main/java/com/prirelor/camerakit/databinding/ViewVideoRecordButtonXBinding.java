/*
 * Binds the view_video_record_button_x layout, which has the same four view ids and types as
 * ViewVideoRecordButtonBinding: record and pause ImageViews plus recording and static
 * CircleProgressBars. Its views are inflated directly into a required container, and that
 * container becomes the root returned by getRoot. bind resolves the four children in a fixed order
 * and throws on the first one that is absent, naming its resource.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;
import com.prirelor.ui_components.CircleProgressBar;

public final class ViewVideoRecordButtonXBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final CircleProgressBar recordingProgress;

  @NonNull
  public final CircleProgressBar staticProgress;

  private ViewVideoRecordButtonXBinding(@NonNull View rootView, @NonNull ImageView pauseButton,
      @NonNull ImageView recordButton, @NonNull CircleProgressBar recordingProgress,
      @NonNull CircleProgressBar staticProgress) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.recordButton = recordButton;
    this.recordingProgress = recordingProgress;
    this.staticProgress = staticProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoRecordButtonXBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent. bind then runs on parent, so
    // the lookups happen among the container's children and parent is stored as rootView.
    inflater.inflate(R.layout.view_video_record_button_x, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoRecordButtonXBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      CircleProgressBar recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.static_progress;
      CircleProgressBar staticProgress = ViewBindings.findChildViewById(rootView, id);
      if (staticProgress == null) {
        break missingId;
      }

      // No cast is made here, so any View may serve as root, unlike the ConstraintLayout-rooted
      // bindings.
      return new ViewVideoRecordButtonXBinding(rootView, pauseButton, recordButton,
          recordingProgress, staticProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
