/*
 * Binds the two ImageViews of view_picture_preview, answerPicture and removePicture, after
 * inflating the layout directly into a caller-supplied parent. Because the parent serves as the
 * root, getRoot returns that parent and both lookups run against it. bind throws, naming the first
 * id it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Preview of the picture
   */
  @NonNull
  public final ImageView answerPicture;

  /**
   * Remove the current picture
   */
  @NonNull
  public final ImageView removePicture;

  private ViewPicturePreviewBinding(@NonNull View rootView, @NonNull ImageView answerPicture,
      @NonNull ImageView removePicture) {
    this.rootView = rootView;
    this.answerPicture = answerPicture;
    this.removePicture = removePicture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull alone does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent at once, and the return value is ignored because
    // bind is handed parent itself.
    inflater.inflate(R.layout.view_picture_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // If answerPicture is found but removePicture is missing, id is R.id.remove_picture at the
    // break and the exception names that id.
    missingId: {
      id = R.id.answer_picture;
      ImageView answerPicture = ViewBindings.findChildViewById(rootView, id);
      if (answerPicture == null) {
        break missingId;
      }

      id = R.id.remove_picture;
      ImageView removePicture = ViewBindings.findChildViewById(rootView, id);
      if (removePicture == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root stored is whatever view was passed in,
      // with no cast.
      return new ViewPicturePreviewBinding(rootView, answerPicture, removePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
