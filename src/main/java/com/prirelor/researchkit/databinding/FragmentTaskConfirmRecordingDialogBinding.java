/*
 * Gives typed, final access to the views of the fragment_task_confirm_recording_dialog layout,
 * whose root is a ScrollView. It covers a CameraX PreviewView, text and image views, a button, an
 * image button, three ConstraintLayout Group helpers and a plain separator view. bind looks up all
 * thirteen child IDs in declaration order and builds the binding only if every one resolves. The
 * first missing ID ends binding with a NullPointerException carrying its resource name, and since
 * both inflate overloads end in bind, inflating fails the same way.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentTaskConfirmRecordingDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; bind casts the passed root to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView dialogHeaderOne;

  @NonNull
  public final TextView dialogHeaderTwo;

  @NonNull
  public final ImageView dialogMic;

  @NonNull
  public final ImageView dialogPhoneImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton flipCameraBtn;

  /**
   * Group is a ConstraintLayout helper, found by ID the same way as ordinary child views.
   */
  @NonNull
  public final Group groupCamera;

  @NonNull
  public final Group groupMic;

  @NonNull
  public final Group groupScreen;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Declared as plain View, so any view type under view_separator satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Takes all thirteen views plus the root, and bind passes them in field order. Adding a view
   * means changing this signature, the fields and the call in bind together.
   */
  private FragmentTaskConfirmRecordingDialogBinding(@NonNull ScrollView rootView,
      @NonNull PreviewView cameraPreview, @NonNull Button dialogButton,
      @NonNull TextView dialogHeaderOne, @NonNull TextView dialogHeaderTwo,
      @NonNull ImageView dialogMic, @NonNull ImageView dialogPhoneImage,
      @NonNull TextView dialogTitle, @NonNull ImageButton flipCameraBtn,
      @NonNull Group groupCamera, @NonNull Group groupMic, @NonNull Group groupScreen,
      @NonNull ConstraintLayout videoContainer, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.dialogButton = dialogButton;
    this.dialogHeaderOne = dialogHeaderOne;
    this.dialogHeaderTwo = dialogHeaderTwo;
    this.dialogMic = dialogMic;
    this.dialogPhoneImage = dialogPhoneImage;
    this.dialogTitle = dialogTitle;
    this.flipCameraBtn = flipCameraBtn;
    this.groupCamera = groupCamera;
    this.groupMic = groupMic;
    this.groupScreen = groupScreen;
    this.videoContainer = videoContainer;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskConfirmRecordingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskConfirmRecordingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here because with true LayoutInflater returns parent, not the
    // ScrollView root that bind casts. Attaching happens below via addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_task_confirm_recording_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskConfirmRecordingDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // With thirteen lookups, the order sets which ID is reported. If both dialog_mic and
    // group_screen are missing, dialog_mic is checked fifth and group_screen eleventh, so the
    // message names dialog_mic.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_header_one;
      TextView dialogHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderOne == null) {
        break missingId;
      }

      id = R.id.dialog_header_two;
      TextView dialogHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTwo == null) {
        break missingId;
      }

      id = R.id.dialog_mic;
      ImageView dialogMic = ViewBindings.findChildViewById(rootView, id);
      if (dialogMic == null) {
        break missingId;
      }

      id = R.id.dialog_phone_image;
      ImageView dialogPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneImage == null) {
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

      id = R.id.group_camera;
      Group groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.group_mic;
      Group groupMic = ViewBindings.findChildViewById(rootView, id);
      if (groupMic == null) {
        break missingId;
      }

      id = R.id.group_screen;
      Group groupScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupScreen == null) {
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

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentTaskConfirmRecordingDialogBinding((ScrollView) rootView, cameraPreview,
          dialogButton, dialogHeaderOne, dialogHeaderTwo, dialogMic, dialogPhoneImage, dialogTitle,
          flipCameraBtn, groupCamera, groupMic, groupScreen, videoContainer, viewSeparator);
    }
    // getResourceName turns the int ID into its full package:type/entry name. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
