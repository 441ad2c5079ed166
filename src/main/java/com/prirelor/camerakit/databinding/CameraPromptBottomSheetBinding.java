/*
 * Typed view holder for camera_prompt_bottom_sheet. bind finds the gallery and take-photo buttons,
 * the getting_permissions frame and the picker row under the FrameLayout root and keeps them in
 * final fields. The lookups run in a fixed order inside a labeled block. The first one that
 * returns null breaks out, and the id variable, which still holds that view's id, names it in the
 * thrown NullPointerException.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;

public final class CameraPromptBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final FrameLayout gettingPermissions;

  @NonNull
  public final LinearLayout picker;

  @NonNull
  public final Button takePhotoButton;

  private CameraPromptBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button galleryButton, @NonNull FrameLayout gettingPermissions,
      @NonNull LinearLayout picker, @NonNull Button takePhotoButton) {
    this.rootView = rootView;
    this.galleryButton = galleryButton;
    this.gettingPermissions = gettingPermissions;
    this.picker = picker;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPromptBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPromptBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root can be bound directly. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_prompt_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPromptBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.gallery_button;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.getting_permissions;
      FrameLayout gettingPermissions = ViewBindings.findChildViewById(rootView, id);
      if (gettingPermissions == null) {
        break missingId;
      }

      id = R.id.picker;
      LinearLayout picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout, or the cast
      // throws.
      return new CameraPromptBottomSheetBinding((FrameLayout) rootView, galleryButton,
          gettingPermissions, picker, takePhotoButton);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
