/*
 * Binds the pause confirmation view: a LinearLayout root holding a button that pauses both mission
 * and recording, and a cancel button. Instances are created only through the static methods:
 * inflate builds the layout and delegates to bind. bind fetches the two buttons and throws, naming
 * the missing id, if either is absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class ViewUsabilityPauseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pauseMissionAndRecordingBtn;

  @NonNull
  public final Button cancel;

  /**
   * The constructor is private, so every instance has passed bind's lookups and holds non-null
   * views.
   */
  private ViewUsabilityPauseConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button pauseMissionAndRecordingBtn, @NonNull Button cancel) {
    this.rootView = rootView;
    this.pauseMissionAndRecordingBtn = pauseMissionAndRecordingBtn;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityPauseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityPauseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is always the inflated view
    // rather than parent; attaching is done below with addView.
    View root = inflater.inflate(R.layout.view_usability_pause_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityPauseConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it, with id holding the
    // missing view's id.
    missingId: {
      id = R.id.pause_mission_and_recording_btn;
      Button pauseMissionAndRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseMissionAndRecordingBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new ViewUsabilityPauseConfirmBinding((LinearLayout) rootView, pauseMissionAndRecordingBtn, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
