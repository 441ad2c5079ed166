/*
 * Gives typed access to the header widget and picture preview of a response_answer_picture layout
 * whose root is a LinearLayout. inflate creates the tree and passes its root to bind. bind finds
 * header and then preview, throws with the resource name of the first one missing, and otherwise
 * builds the binding with both widgets.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.PicturePreviewView;
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;

/**
 * View binding for displaying a picture response.
 */
public final class ResponseAnswerPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a custom header widget. The binding stores it without configuring it.
   */
  @NonNull
  public final ResponseAnswerHeaderView header;

  /**
   * This preview widget receives no content from the binding, so callers must supply the picture.
   */
  @NonNull
  public final PicturePreviewView preview;

  private ResponseAnswerPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ResponseAnswerHeaderView header, @NonNull PicturePreviewView preview) {
    this.rootView = rootView;
    this.header = header;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseAnswerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout parameters stay unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseAnswerPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. The addView below attaches it only on request
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.response_answer_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseAnswerPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // header is checked first. For example, a tree that has preview but no header fails here and
      // reports header.
      id = R.id.header;
      ResponseAnswerHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.preview;
      PicturePreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a LinearLayout.
      return new ResponseAnswerPictureBinding((LinearLayout) rootView, header, preview);
    }
    // The failed ID becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
