/*
 * Gives typed access to the confirm-recording screen's views. The inflate methods build the tree
 * from fragment_usability_confirm_recording, and both then pass it to bind. bind finds eleven
 * child views by id and stores them in public final fields next to the root ConstraintLayout.
 * Since bind is the only route to the constructor, every instance comes from a tree where each
 * required id was found; a missing id raises an exception naming it instead of leaving a null
 * field.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.UsabilityConfirmRecordingRowView;

public final class FragmentUsabilityConfirmRecordingBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, while the child views are public fields read
   * directly by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * All three capture rows share one custom row type and differ only by the id each was found
   * under, so swapping ids in the layout swaps which field holds which row.
   */
  @NonNull
  public final UsabilityConfirmRecordingRowView captureCamera;

  @NonNull
  public final UsabilityConfirmRecordingRowView captureMicrophone;

  @NonNull
  public final UsabilityConfirmRecordingRowView captureScreen;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton flipCameraBtn;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final View viewSeparator;

  private FragmentUsabilityConfirmRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull UsabilityConfirmRecordingRowView captureCamera,
      @NonNull UsabilityConfirmRecordingRowView captureMicrophone,
      @NonNull UsabilityConfirmRecordingRowView captureScreen, @NonNull TextView dialogBody,
      @NonNull Button dialogButton, @NonNull TextView dialogTitle,
      @NonNull ImageButton flipCameraBtn, @NonNull View vBottomDivider,
      @NonNull ConstraintLayout videoContainer, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureCamera = captureCamera;
    this.captureMicrophone = captureMicrophone;
    this.captureScreen = captureScreen;
    this.dialogBody = dialogBody;
    this.dialogButton = dialogButton;
    this.dialogTitle = dialogTitle;
    this.flipCameraBtn = flipCameraBtn;
    this.vBottomDivider = vBottomDivider;
    this.videoContainer = videoContainer;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityConfirmRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left unattached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityConfirmRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_usability_confirm_recording, parent, false);
    // Attaching happens by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type fails at the final cast with
   * ClassCastException, even when every id is present.
   */
  @NonNull
  public static FragmentUsabilityConfirmRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view not found.
      // Lookups run in this fixed order and stop at the first miss: if capture_microphone and
      // dialog_body are both absent, only capture_microphone is reported.
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_camera;
      UsabilityConfirmRecordingRowView captureCamera = ViewBindings.findChildViewById(rootView, id);
      if (captureCamera == null) {
        break missingId;
      }

      id = R.id.capture_microphone;
      UsabilityConfirmRecordingRowView captureMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (captureMicrophone == null) {
        break missingId;
      }

      id = R.id.capture_screen;
      UsabilityConfirmRecordingRowView captureScreen = ViewBindings.findChildViewById(rootView, id);
      if (captureScreen == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.flip_camera_btn;
      ImageButton flipCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraBtn == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new FragmentUsabilityConfirmRecordingBinding((ConstraintLayout) rootView, cameraPreview,
          captureCamera, captureMicrophone, captureScreen, dialogBody, dialogButton, dialogTitle,
          flipCameraBtn, vBottomDivider, videoContainer, viewSeparator);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing was dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
