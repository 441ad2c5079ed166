/*
 * Turns the component_picture layout into typed fields. Its views are inflated straight into a
 * caller-supplied parent: inflate adds them and then binds the parent, so getRoot returns that
 * parent. bind finds the answer_picture and remove_picture image views beneath it and throws
 * naming the first one absent.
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

public final class ComponentPictureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView answerPicture;

  @NonNull
  public final ImageView removePicture;

  private ComponentPictureBinding(@NonNull View rootView, @NonNull ImageView answerPicture,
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
  public static ComponentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory. A null parent is rejected here with a NullPointerException whose
    // message is parent, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_picture, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPictureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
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

      // rootView is not cast, so any View type is accepted as the root.
      return new ComponentPictureBinding(rootView, answerPicture, removePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
