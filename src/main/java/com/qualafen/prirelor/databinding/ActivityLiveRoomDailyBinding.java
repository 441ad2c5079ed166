/*
 * Binds the live room layout to typed fields so callers reach its views without their own lookups.
 * Either inflate builds the tree from R.layout.activity_live_room_daily and forwards it to bind,
 * or a caller passes an existing tree to bind directly. bind finds each required child by ID,
 * wraps included sub-layouts in their own binding objects and hands all of it to the private
 * constructor. An instance is produced only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.torvavel.view.VideoView;

import com.qualafen.prirelor.R;

public final class ActivityLiveRoomDailyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clContentWrapper;

  @NonNull
  public final LiveScreenShareBannerBinding clScreenShareBanner;

  @NonNull
  public final View clickLayer;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final View controlGradientBottom;

  @NonNull
  public final View controlGradientTop;

  @NonNull
  public final LiveRoomControlsBinding controlsContainer;

  @NonNull
  public final VideoView mainVideo;

  @NonNull
  public final TextView modDisconnected;

  @NonNull
  public final TextView muted;

  @NonNull
  public final LiveRoomPreviewDailyBinding previewContainer;

  @NonNull
  public final LiveRoomResearcherMutedBinding researcherMute;

  @NonNull
  public final TextView status;

  @NonNull
  public final View vTopPadding;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityLiveRoomDailyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clContentWrapper,
      @NonNull LiveScreenShareBannerBinding clScreenShareBanner, @NonNull View clickLayer,
      @NonNull ConstraintLayout contentFrame, @NonNull View controlGradientBottom,
      @NonNull View controlGradientTop, @NonNull LiveRoomControlsBinding controlsContainer,
      @NonNull VideoView mainVideo, @NonNull TextView modDisconnected, @NonNull TextView muted,
      @NonNull LiveRoomPreviewDailyBinding previewContainer,
      @NonNull LiveRoomResearcherMutedBinding researcherMute, @NonNull TextView status,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.clContentWrapper = clContentWrapper;
    this.clScreenShareBanner = clScreenShareBanner;
    this.clickLayer = clickLayer;
    this.contentFrame = contentFrame;
    this.controlGradientBottom = controlGradientBottom;
    this.controlGradientTop = controlGradientTop;
    this.controlsContainer = controlsContainer;
    this.mainVideo = mainVideo;
    this.modDisconnected = modDisconnected;
    this.muted = muted;
    this.previewContainer = previewContainer;
    this.researcherMute = researcherMute;
    this.status = status;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live_room_daily, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomDailyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when every child exists.
      CoordinatorLayout clContentWrapper = (CoordinatorLayout) rootView;

      id = R.id.cl_screen_share_banner;
      // Lookups run in this fixed order and stop at the first miss, so only the earliest absent ID
      // is reported, even if later ones are also missing.
      View clScreenShareBanner = ViewBindings.findChildViewById(rootView, id);
      if (clScreenShareBanner == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding; the returned object, not the raw
      // view, is what the field stores.
      LiveScreenShareBannerBinding binding_clScreenShareBanner = LiveScreenShareBannerBinding.bind(clScreenShareBanner);

      id = R.id.click_layer;
      View clickLayer = ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.control_gradient_bottom;
      View controlGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (controlGradientBottom == null) {
        break missingId;
      }

      id = R.id.control_gradient_top;
      View controlGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (controlGradientTop == null) {
        break missingId;
      }

      id = R.id.controls_container;
      View controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }
      LiveRoomControlsBinding binding_controlsContainer = LiveRoomControlsBinding.bind(controlsContainer);

      id = R.id.main_video;
      VideoView mainVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainVideo == null) {
        break missingId;
      }

      id = R.id.mod_disconnected;
      TextView modDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (modDisconnected == null) {
        break missingId;
      }

      id = R.id.muted;
      TextView muted = ViewBindings.findChildViewById(rootView, id);
      if (muted == null) {
        break missingId;
      }

      id = R.id.preview_container;
      View previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      LiveRoomPreviewDailyBinding binding_previewContainer = LiveRoomPreviewDailyBinding.bind(previewContainer);

      id = R.id.researcher_mute;
      View researcherMute = ViewBindings.findChildViewById(rootView, id);
      if (researcherMute == null) {
        break missingId;
      }
      LiveRoomResearcherMutedBinding binding_researcherMute = LiveRoomResearcherMutedBinding.bind(researcherMute);

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityLiveRoomDailyBinding((CoordinatorLayout) rootView, clContentWrapper,
          binding_clScreenShareBanner, clickLayer, contentFrame, controlGradientBottom,
          controlGradientTop, binding_controlsContainer, mainVideo, modDisconnected, muted,
          binding_previewContainer, binding_researcherMute, status, vTopPadding);
    }
    // id still holds the last ID tried, which is the one that was not found. The message therefore
    // names that resource, for example "com.qualafen.prirelor:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
