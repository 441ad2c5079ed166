/*
 * Binds view_task_toolbar, a ConstraintLayout root holding a camera PreviewView, a Lottie
 * recording animation, an end-task Button, title and dropdown views, a prompt image and an
 * AppCompat Toolbar. Either inflate overload builds the tree and calls bind. bind resolves the
 * eight children one at a time and constructs the binding only after all eight are found. A
 * missing child stops the lookups at that point and raises a NullPointerException naming its id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirelor.researchkit.R;

public final class ViewTaskToolbarBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind's cast makes it a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final Button endTaskBtn;

  @NonNull
  public final LottieAnimationView recordingDot;

  @NonNull
  public final ImageView taskPrompt;

  @NonNull
  public final LinearLayout toolbarDropdown;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as the AppCompat Toolbar imported above, so callers get that class's API rather than the
   * platform widget's.
   */
  @NonNull
  public final Toolbar webViewToolbar;

  /**
   * Only bind calls this, and only with eight non-null children.
   */
  private ViewTaskToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ImageView dropdownArrow,
      @NonNull Button endTaskBtn, @NonNull LottieAnimationView recordingDot,
      @NonNull ImageView taskPrompt, @NonNull LinearLayout toolbarDropdown,
      @NonNull TextView toolbarTitle, @NonNull Toolbar webViewToolbar) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.dropdownArrow = dropdownArrow;
    this.endTaskBtn = endTaskBtn;
    this.recordingDot = recordingDot;
    this.taskPrompt = taskPrompt;
    this.toolbarDropdown = toolbarDropdown;
    this.toolbarTitle = toolbarTitle;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the inflated root, not parent, comes back for bind
    // to search.
    View root = inflater.inflate(R.layout.view_task_toolbar, parent, false);
    // Requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup. If recording_dot is missing, the block exits
    // there with id == R.id.recording_dot, and the later lookups for task_prompt through
    // webView_toolbar never run.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.end_task_btn;
      Button endTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (endTaskBtn == null) {
        break missingId;
      }

      id = R.id.recording_dot;
      LottieAnimationView recordingDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingDot == null) {
        break missingId;
      }

      id = R.id.task_prompt;
      ImageView taskPrompt = ViewBindings.findChildViewById(rootView, id);
      if (taskPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar_dropdown;
      LinearLayout toolbarDropdown = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdown == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The resource id is spelled webView_toolbar with mixed case, and that spelling is what the
      // error message shows if it is missing.
      id = R.id.webView_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new ViewTaskToolbarBinding((ConstraintLayout) rootView, cameraPreview, dropdownArrow,
          endTaskBtn, recordingDot, taskPrompt, toolbarDropdown, toolbarTitle, webViewToolbar);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
