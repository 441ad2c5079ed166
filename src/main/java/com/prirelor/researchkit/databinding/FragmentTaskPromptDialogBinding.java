/*
 * View binding for the fragment_task_prompt_dialog layout with a NestedScrollView root. inflate
 * builds the view tree and passes its root to bind, which resolves eight children by ID in a fixed
 * order: camera preview, close button, flip-camera button, a ConstraintLayout Group, body and
 * title texts, video container and separator. When every lookup succeeds bind returns the filled
 * binding; otherwise the first missing ID ends the search and is reported in the thrown exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentTaskPromptDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A CameraX PreviewView; this binding only exposes it, and setting up the camera feed is left to
   * the code using the binding.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageButton flipCameraBtn;

  /**
   * A Group is a ConstraintLayout helper that takes part in the view hierarchy under its own ID,
   * so it is found like an ordinary child and can toggle the visibility of the views it
   * references.
   */
  @NonNull
  public final Group groupCameraPreview;

  @NonNull
  public final TextView taskPromptBody;

  @NonNull
  public final TextView taskPromptTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final View viewSeparator;

  private FragmentTaskPromptDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull PreviewView cameraPreview, @NonNull Button closeButton,
      @NonNull ImageButton flipCameraBtn, @NonNull Group groupCameraPreview,
      @NonNull TextView taskPromptBody, @NonNull TextView taskPromptTitle,
      @NonNull ConstraintLayout videoContainer, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.closeButton = closeButton;
    this.flipCameraBtn = flipCameraBtn;
    this.groupCameraPreview = groupCameraPreview;
    this.taskPromptBody = taskPromptBody;
    this.taskPromptTitle = taskPromptTitle;
    this.videoContainer = videoContainer;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so bind receives the layout root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPromptDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and the labeled block is left on the first
    // null, so the exception below names the earliest missing view in this order.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flip_camera_btn;
      ImageButton flipCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraBtn == null) {
        break missingId;
      }

      id = R.id.group_camera_preview;
      // Requested as a Group; a different view class registered under this ID would fail the cast
      // rather than return null.
      Group groupCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupCameraPreview == null) {
        break missingId;
      }

      id = R.id.task_prompt_body;
      TextView taskPromptBody = ViewBindings.findChildViewById(rootView, id);
      if (taskPromptBody == null) {
        break missingId;
      }

      id = R.id.task_prompt_title;
      TextView taskPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskPromptTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The last required lookup; reaching the constructor means all eight views were found.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a NestedScrollView.
      return new FragmentTaskPromptDialogBinding((NestedScrollView) rootView, cameraPreview,
          closeButton, flipCameraBtn, groupCameraPreview, taskPromptBody, taskPromptTitle,
          videoContainer, viewSeparator);
    }
    // Only a break reaches this point, and id still holds the ID whose lookup returned null,
    // giving a resource name such as the package-qualified id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
