/*
 * Holds the question text view and picture preview of an item_answer_photo layout whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up picture_preview
 * and then question, and throws with the resource name of whichever is missing first. Otherwise
 * bind constructs the binding with both views.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.PicturePreviewView;

/**
 * A view binding for displaying details of photo response
 */
public final class ItemAnswerPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a custom preview widget. The binding only keeps a reference to it and loads no content
   * into it.
   */
  @NonNull
  public final PicturePreviewView picturePreview;

  @NonNull
  public final TextView question;

  private ItemAnswerPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull PicturePreviewView picturePreview, @NonNull TextView question) {
    this.rootView = rootView;
    this.picturePreview = picturePreview;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters stay unresolved until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout parameters. The view is attached afterwards
    // by addView, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // picture_preview is checked before question, so if both are absent only picture_preview
      // appears in the exception.
      id = R.id.picture_preview;
      PicturePreviewView picturePreview = ViewBindings.findChildViewById(rootView, id);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ItemAnswerPhotoBinding((LinearLayout) rootView, picturePreview, question);
    }
    // The resource name here has the package:id/name form, which makes a layout mismatch traceable
    // from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
