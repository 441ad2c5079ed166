/*
 * Binds the component_uyo_sr_confirm_video layout: a NestedScrollView root, also exposed as
 * confirmContainer, that holds a VideoPreviewView and a BkVideoValidation. inflate creates the
 * tree and passes its root to bind. bind casts the root and then finds the two descendants in
 * order. If one is absent, it throws NullPointerException naming the first missing id, so every
 * field of a returned binding is set.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;
import com.prirelor.ui_components.BkVideoValidation;

public final class ComponentUyoSrConfirmVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView confirmContainer;

  @NonNull
  public final VideoPreviewView videoPreview;

  @NonNull
  public final BkVideoValidation videoValidation;

  private ComponentUyoSrConfirmVideoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView confirmContainer, @NonNull VideoPreviewView videoPreview,
      @NonNull BkVideoValidation videoValidation) {
    this.rootView = rootView;
    this.confirmContainer = confirmContainer;
    this.videoPreview = videoPreview;
    this.videoValidation = videoValidation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUyoSrConfirmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUyoSrConfirmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root layout parameters from parent without adding it. The
    // addView below attaches it only when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.component_uyo_sr_confirm_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUyoSrConfirmVideoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      // confirmContainer is the root itself, so a root of any other type raises ClassCastException
      // before any search.
      NestedScrollView confirmContainer = (NestedScrollView) rootView;

      id = R.id.video_preview;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // This lookup runs only after video_preview is found, so if both views are missing the
      // message names video_preview.
      id = R.id.video_validation;
      BkVideoValidation videoValidation = ViewBindings.findChildViewById(rootView, id);
      if (videoValidation == null) {
        break missingId;
      }

      return new ComponentUyoSrConfirmVideoBinding((NestedScrollView) rootView, confirmContainer,
          videoPreview, videoValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
