/*
 * Holds direct references to the six child views of the
 * view_bottom_sheet_upload_dialog_confirm_exit layout, so callers can reach them without repeated
 * lookups. Both inflate methods end in bind, and bind can also take a view that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names that id. When every lookup succeeds, it builds the
 * immutable binding with the root cast to ConstraintLayout.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.qualafen.prirelor.R;

public final class ViewBottomSheetUploadDialogConfirmExitBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView uploadBody;

  @NonNull
  public final TextView uploadHeader;

  @NonNull
  public final TextView uploadProgressInfo;

  @NonNull
  public final TextView uploadWarning;

  private ViewBottomSheetUploadDialogConfirmExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextView uploadBody, @NonNull TextView uploadHeader,
      @NonNull TextView uploadProgressInfo, @NonNull TextView uploadWarning) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.progressBar = progressBar;
    this.uploadBody = uploadBody;
    this.uploadHeader = uploadHeader;
    this.uploadProgressInfo = uploadProgressInfo;
    this.uploadWarning = uploadWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the new root through
   * addView.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogConfirmExitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value stays the inflated layout root rather than
    // the parent; parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_bottom_sheet_upload_dialog_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetUploadDialogConfirmExitBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched. If
    // confirm_btn is found but progress_bar is not, the message names progress_bar and the later
    // lookups never run.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_body;
      TextView uploadBody = ViewBindings.findChildViewById(rootView, id);
      if (uploadBody == null) {
        break missingId;
      }

      id = R.id.upload_header;
      TextView uploadHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeader == null) {
        break missingId;
      }

      id = R.id.upload_progress_info;
      TextView uploadProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressInfo == null) {
        break missingId;
      }

      id = R.id.upload_warning;
      TextView uploadWarning = ViewBindings.findChildViewById(rootView, id);
      if (uploadWarning == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ViewBottomSheetUploadDialogConfirmExitBinding((ConstraintLayout) rootView,
          confirmBtn, progressBar, uploadBody, uploadHeader, uploadProgressInfo, uploadWarning);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like :id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
