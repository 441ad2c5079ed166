/*
 * Holds direct references to the seven child views of the view_bottom_sheet_upload_dialog_default
 * layout, including a CheckBox and a progress indicator. Callers inflate through either inflate
 * method, or hand an existing view to bind; both inflate paths finish in bind. bind resolves the
 * children one by one in declaration order and throws a NullPointerException naming the first id
 * it cannot find. A root that is not a ConstraintLayout fails at the cast.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.qualafen.prirelor.R;

public final class ViewBottomSheetUploadDialogDefaultBinding implements ViewBinding {
  /**
   * Inflated root; every public field below is a descendant found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final CheckBox checkbox;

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

  private ViewBottomSheetUploadDialogDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExit, @NonNull CheckBox checkbox,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView uploadBody,
      @NonNull TextView uploadHeader, @NonNull TextView uploadProgressInfo,
      @NonNull TextView uploadWarning) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.checkbox = checkbox;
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
   * Convenience form with no parent; the result is unattached and has no container-derived layout
   * params.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  @NonNull
  public static ViewBottomSheetUploadDialogDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attaching to
    // parent with the three-argument call would return the parent instead.
    View root = inflater.inflate(R.layout.view_bottom_sheet_upload_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetUploadDialogDefaultBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each break leaves this block with id holding the lookup that just failed. For example, if
    // btn_exit and checkbox exist but progress_bar does not, the error names progress_bar and
    // nothing after it is searched.
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // Only reached when all seven lookups returned non-null views.
      return new ViewBottomSheetUploadDialogDefaultBinding((ConstraintLayout) rootView, btnExit,
          checkbox, progressBar, uploadBody, uploadHeader, uploadProgressInfo, uploadWarning);
    }
    // The resource name, not the raw integer id, goes into the message, so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
