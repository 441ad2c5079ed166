/*
 * Wraps a FrameLayout root that holds three included layouts, exposing each through its own nested
 * binding instead of a raw view. bind finds each included view by ID and binds it at once with the
 * matching binding class. Only after all three are found does it build the instance; otherwise the
 * first absent ID is named in a NullPointerException. Both inflate methods route through bind, so
 * every way of creating an instance runs the same checks.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentUploadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three public fields are nested bindings. Callers reach the inner views through them, and
   * reach each included root through its getRoot.
   */
  @NonNull
  public final ViewBottomSheetUploadDialogConfirmExitBinding confirmExitLayout;

  @NonNull
  public final ViewBottomSheetUploadDialogDefaultBinding defaultLayout;

  @NonNull
  public final ViewBottomSheetUploadDialogSuccessBinding uploadSuccessLayout;

  private FragmentUploadStateBinding(@NonNull FrameLayout rootView,
      @NonNull ViewBottomSheetUploadDialogConfirmExitBinding confirmExitLayout,
      @NonNull ViewBottomSheetUploadDialogDefaultBinding defaultLayout,
      @NonNull ViewBottomSheetUploadDialogSuccessBinding uploadSuccessLayout) {
    this.rootView = rootView;
    this.confirmExitLayout = confirmExitLayout;
    this.defaultLayout = defaultLayout;
    this.uploadSuccessLayout = uploadSuccessLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the result is the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_upload_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_exit_layout;
      View confirmExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmExitLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a failure inside it surfaces before
      // default_layout and upload_success_layout are checked.
      ViewBottomSheetUploadDialogConfirmExitBinding confirmExitLayoutBinding = ViewBottomSheetUploadDialogConfirmExitBinding.bind(confirmExitLayout);

      id = R.id.default_layout;
      View defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }
      ViewBottomSheetUploadDialogDefaultBinding defaultLayoutBinding = ViewBottomSheetUploadDialogDefaultBinding.bind(defaultLayout);

      id = R.id.upload_success_layout;
      View uploadSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessLayout == null) {
        break missingId;
      }
      ViewBottomSheetUploadDialogSuccessBinding uploadSuccessLayoutBinding = ViewBottomSheetUploadDialogSuccessBinding.bind(uploadSuccessLayout);

      // Reached only with all three nested bindings built. The root must be a FrameLayout for the
      // cast to succeed.
      return new FragmentUploadStateBinding((FrameLayout) rootView, confirmExitLayoutBinding,
          defaultLayoutBinding, uploadSuccessLayoutBinding);
    }
    // id still holds the ID whose lookup returned null. For example, if only default_layout is
    // absent, the message ends with its id/default_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
