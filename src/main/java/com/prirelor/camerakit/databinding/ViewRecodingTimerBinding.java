/*
 * Binds the recording timer layout: a ConstraintLayout root holding a recording light view, a text
 * view and a nested bonus-time section that is itself wrapped in a ViewRecordingTimerBonusBinding.
 * bind resolves the children in order. For the nested section it hands the found view to that
 * class's bind, so a missing orb inside it surfaces as that class's exception, not this one's.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;

public final class ViewRecodingTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewRecordingTimerBonusBinding bonusTime;

  @NonNull
  public final View recordingLight;

  @NonNull
  public final TextView text;

  private ViewRecodingTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRecordingTimerBonusBinding bonusTime, @NonNull View recordingLight,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bonusTime = bonusTime;
    this.recordingLight = recordingLight;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecodingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecodingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recoding_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecodingTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bonus_time;
      View bonusTime = ViewBindings.findChildViewById(rootView, id);
      if (bonusTime == null) {
        break missingId;
      }
      // Delegating here checks the nested section's four children before the later lookups run, so
      // a failure there is reported ahead of a missing recording_light or text.
      ViewRecordingTimerBonusBinding binding_bonusTime = ViewRecordingTimerBonusBinding.bind(bonusTime);

      id = R.id.recording_light;
      View recordingLight = ViewBindings.findChildViewById(rootView, id);
      if (recordingLight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw view, so callers reach the orbs through
      // bonusTime; the root cast requires a ConstraintLayout.
      return new ViewRecodingTimerBinding((ConstraintLayout) rootView, binding_bonusTime,
          recordingLight, text);
    }
    // id still holds the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
