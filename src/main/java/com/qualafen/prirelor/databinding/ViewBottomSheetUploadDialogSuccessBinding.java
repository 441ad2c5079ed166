/*
 * Holds direct references to the four child views of the view_bottom_sheet_upload_dialog_success
 * layout: a button, two text views and an image. Inflation through either inflate method ends in
 * bind, which also accepts a view inflated elsewhere. bind looks the children up by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be a
 * ConstraintLayout.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewBottomSheetUploadDialogSuccessBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button returnHomeBtn;

  @NonNull
  public final TextView uploadSuccessBody;

  @NonNull
  public final TextView uploadSuccessHeader;

  @NonNull
  public final ImageView uploadSuccessImg;

  private ViewBottomSheetUploadDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button returnHomeBtn, @NonNull TextView uploadSuccessBody,
      @NonNull TextView uploadSuccessHeader, @NonNull ImageView uploadSuccessImg) {
    this.rootView = rootView;
    this.returnHomeBtn = returnHomeBtn;
    this.uploadSuccessBody = uploadSuccessBody;
    this.uploadSuccessHeader = uploadSuccessHeader;
    this.uploadSuccessImg = uploadSuccessImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers passing true must pass a
   * parent.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root, which bind expects; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_bottom_sheet_upload_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetUploadDialogSuccessBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A missing view breaks out with id still holding the failed lookup. For example, if
    // return_home_btn is present but upload_success_body is absent, upload_success_body is
    // reported.
    missingId: {
      id = R.id.return_home_btn;
      Button returnHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeBtn == null) {
        break missingId;
      }

      id = R.id.upload_success_body;
      TextView uploadSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessBody == null) {
        break missingId;
      }

      id = R.id.upload_success_header;
      TextView uploadSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessHeader == null) {
        break missingId;
      }

      id = R.id.upload_success_img;
      ImageView uploadSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if a different root type was passed
      // in.
      return new ViewBottomSheetUploadDialogSuccessBinding((ConstraintLayout) rootView,
          returnHomeBtn, uploadSuccessBody, uploadSuccessHeader, uploadSuccessImg);
    }
    // Turns the numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
