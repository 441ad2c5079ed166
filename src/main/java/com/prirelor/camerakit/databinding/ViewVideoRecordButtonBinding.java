/*
 * Binds the video record button layout, whose views are inflated straight into a container the
 * caller supplies: two ImageViews for record and pause, and two CircleProgressBars, one for
 * recording progress and one static. Unlike the detached bindings, inflate needs a parent and
 * makes that parent the binding root, so getRoot returns the container itself, typed only as View.
 * bind can be used alone when the views are already inside an existing container.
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

public final class ViewVideoRecordButtonBinding implements ViewBinding {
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

  private ViewVideoRecordButtonBinding(@NonNull View rootView, @NonNull ImageView pauseButton,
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
  public static ViewVideoRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the parent requirement at runtime: a null parent throws at once with the message
    // parent, before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the layout's views to parent.
    // bind then searches parent for them, so the binding root is parent, not a view of this
    // layout.
    inflater.inflate(R.layout.view_video_record_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoRecordButtonBinding bind(@NonNull View rootView) {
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

      return new ViewVideoRecordButtonBinding(rootView, pauseButton, recordButton, recordingProgress,
          staticProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
