/*
 * Exposes four views of the toolbar menu button layout as typed fields, including a camera preview
 * and its container. inflate adds the layout directly into the caller's parent and binds that
 * parent. bind searches an existing hierarchy. Both paths either return an instance whose four
 * fields are all non-null or throw, naming the first missing view.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewUsabilityToolbarMenuButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final FrameLayout cameraPreviewContainer;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final ImageView taskPrompt;

  private ViewUsabilityToolbarMenuButtonBinding(@NonNull View rootView,
      @NonNull PreviewView cameraPreview, @NonNull FrameLayout cameraPreviewContainer,
      @NonNull ImageView dropdownArrow, @NonNull ImageView taskPrompt) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.dropdownArrow = dropdownArrow;
    this.taskPrompt = taskPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityToolbarMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with a clear message before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because the inflated content now lives under parent, which is
    // what gets bound.
    inflater.inflate(R.layout.view_usability_toolbar_menu_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityToolbarMenuButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order is camera_preview, camera_preview_container, dropdown_arrow, task_prompt. If
    // camera_preview is present but dropdown_arrow is missing, id holds R.id.dropdown_arrow at the
    // break, and task_prompt is never searched.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_container;
      FrameLayout cameraPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.task_prompt;
      ImageView taskPrompt = ViewBindings.findChildViewById(rootView, id);
      if (taskPrompt == null) {
        break missingId;
      }

      // Only reachable after all four lookups succeed.
      return new ViewUsabilityToolbarMenuButtonBinding(rootView, cameraPreview, cameraPreviewContainer,
          dropdownArrow, taskPrompt);
    }
    // Looks up the resource name of whichever id caused the break, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
