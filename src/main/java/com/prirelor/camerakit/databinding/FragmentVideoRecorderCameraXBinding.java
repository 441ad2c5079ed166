/*
 * Typed view holder for fragment_video_recorder_camera_x, the recorder screen's layout. It exposes
 * 19 fields: a CameraX PreviewView, buttons, prompt and countdown text, a timer, two record button
 * variants, gradients, a guideline and a MotionLayout. The ConstraintLayout root serves as the
 * container. bind runs 18 id lookups in a fixed order inside a labeled block. Container is not
 * looked up, and intro_prompt is also wrapped in its own nested binding. The first lookup that
 * returns null breaks out and throws a NullPointerException naming that id. A complete binding is
 * returned only when every view is present.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.CameraActionButton;
import com.prirelor.camerakit.R;
import com.prirelor.camerakit.RecordingTimerView;
import com.prirelor.camerakit.VideoRecordButton;
import com.prirelor.camerakit.VideoRecordButtonX;

public final class FragmentVideoRecorderCameraXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final PreviewView camera;

  /**
   * The root view itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final Guideline gTopCutout;

  /**
   * A nested binding for the intro_prompt view, not the raw view, so its own children are reached
   * through this field.
   */
  @NonNull
  public final ViewCameraPromptOverlayBinding introPrompt;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final ImageButton promptButton;

  @NonNull
  public final ScrollView promptContainer;

  /**
   * Both record and recordX are required, so the layout must contain both buttons for bind to
   * succeed.
   */
  @NonNull
  public final VideoRecordButton record;

  @NonNull
  public final VideoRecordButtonX recordX;

  @NonNull
  public final CameraActionButton spacer;

  @NonNull
  public final RecordingTimerView timer;

  @NonNull
  public final View topGradient;

  @NonNull
  public final ImageButton upload;

  private FragmentVideoRecorderCameraXBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull View bottomGradient, @NonNull PreviewView camera,
      @NonNull ConstraintLayout container, @NonNull TextView countdownText,
      @NonNull ImageButton delete, @NonNull ImageButton flip, @NonNull Guideline gTopCutout,
      @NonNull ViewCameraPromptOverlayBinding introPrompt, @NonNull MotionLayout motionLayout,
      @NonNull TextView prompt, @NonNull ImageButton promptButton,
      @NonNull ScrollView promptContainer, @NonNull VideoRecordButton record,
      @NonNull VideoRecordButtonX recordX, @NonNull CameraActionButton spacer,
      @NonNull RecordingTimerView timer, @NonNull View topGradient, @NonNull ImageButton upload) {
    this.rootView = rootView;
    this.back = back;
    this.bottomGradient = bottomGradient;
    this.camera = camera;
    this.container = container;
    this.countdownText = countdownText;
    this.delete = delete;
    this.flip = flip;
    this.gTopCutout = gTopCutout;
    this.introPrompt = introPrompt;
    this.motionLayout = motionLayout;
    this.prompt = prompt;
    this.promptButton = promptButton;
    this.promptContainer = promptContainer;
    this.record = record;
    this.recordX = recordX;
    this.spacer = spacer;
    this.timer = timer;
    this.topGradient = topGradient;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecorderCameraXBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecorderCameraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view comes back. With attachToParent set, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_recorder_camera_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecorderCameraXBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.camera;
      PreviewView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it never triggers the missing-id path.
      // A root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.g_top_cutout;
      Guideline gTopCutout = ViewBindings.findChildViewById(rootView, id);
      if (gTopCutout == null) {
        break missingId;
      }

      // The view is found here first. A missing intro_prompt is reported like any other missing
      // view.
      id = R.id.intro_prompt;
      View introPrompt = ViewBindings.findChildViewById(rootView, id);
      if (introPrompt == null) {
        break missingId;
      }
      // Binds the included layout's children. Any exception from that bind propagates out of this
      // bind unchanged and skips the remaining lookups.
      ViewCameraPromptOverlayBinding binding_introPrompt = ViewCameraPromptOverlayBinding.bind(introPrompt);

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.prompt_button;
      ImageButton promptButton = ViewBindings.findChildViewById(rootView, id);
      if (promptButton == null) {
        break missingId;
      }

      id = R.id.prompt_container;
      ScrollView promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      // This check and the following ones still run after the nested bind succeeds. Their order
      // decides which id is reported when several are absent.
      id = R.id.record;
      VideoRecordButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_x;
      VideoRecordButtonX recordX = ViewBindings.findChildViewById(rootView, id);
      if (recordX == null) {
        break missingId;
      }

      id = R.id.spacer;
      CameraActionButton spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.timer;
      RecordingTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageButton upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is passed both as rootView and, through
      // the earlier cast, as container.
      return new FragmentVideoRecorderCameraXBinding((ConstraintLayout) rootView, back,
          bottomGradient, camera, container, countdownText, delete, flip, gTopCutout,
          binding_introPrompt, motionLayout, prompt, promptButton, promptContainer, record, recordX,
          spacer, timer, topGradient, upload);
    }
    // Reached only by a break. The message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
