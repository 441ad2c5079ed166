/*
 * Holds typed references to the views of the activity_live_room layout so callers avoid repeated
 * id lookups. inflate creates the view tree and hands it to bind. bind resolves each required view
 * in a fixed order, wraps four included sub-layouts in their own binding classes, and throws
 * naming the first missing id. A returned instance therefore has every field set. getRoot returns
 * the CoordinatorLayout that was passed to bind.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoView;
import com.qualafen.prirelor.R;

public final class ActivityLiveRoomBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * The root view itself, not a child; bind fills it by casting rootView without any lookup.
   */
  public final CoordinatorLayout clContentWrapper;

  /**
   * Nested binding for an included layout; its own bind resolves the views inside it and can throw
   * for them too.
   */
  public final LiveScreenShareBannerBinding clScreenShareBanner;

  public final View clickLayer;

  public final ConstraintLayout contentFrame;

  public final View controlGradientBottom;

  public final View controlGradientTop;

  /**
   * Nested binding for the controls sub-layout, bound from the view with id controls_container.
   */
  public final LiveRoomControlsBinding controlsContainer;

  public final VideoView mainVideo;

  public final TextView modDisconnected;

  public final TextView muted;

  /**
   * Nested binding for the preview sub-layout, bound from the view with id preview_container.
   */
  public final LiveRoomPreviewBinding previewContainer;

  /**
   * Nested binding for the researcher_mute sub-layout.
   */
  public final LiveRoomResearcherMutedBinding researcherMute;

  public final TextView status;

  public final View vTopPadding;

  private ActivityLiveRoomBinding(CoordinatorLayout rootView,
      CoordinatorLayout clContentWrapper,
      LiveScreenShareBannerBinding clScreenShareBanner, View clickLayer,
      ConstraintLayout contentFrame, View controlGradientBottom,
      View controlGradientTop, LiveRoomControlsBinding controlsContainer,
      VideoView mainVideo, TextView modDisconnected, TextView muted,
      LiveRoomPreviewBinding previewContainer,
      LiveRoomResearcherMutedBinding researcherMute, TextView status,
      View vTopPadding) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveRoomBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // attach the view and supply layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; false defers attaching
    // until after inflation, and a manual addView follows.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the CoordinatorLayout root of activity_live_room. Each lookup searches
   * under rootView, and an unchecked generic cast means a view of the wrong type throws
   * ClassCastException at the assignment.
   */
  public static ActivityLiveRoomBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, so the code after
    // the block knows which view to report.
    missingId: {
      // Performs no lookup; a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is checked.
      CoordinatorLayout clContentWrapper = (CoordinatorLayout) rootView;
      id = R.id.cl_screen_share_banner;
      View clScreenShareBanner = ViewBindings.findChildViewById(rootView, id);
      if (clScreenShareBanner == null) {
        break missingId;
      }
      // Binding the included layout immediately means an error inside the banner surfaces before
      // later ids are checked.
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
      // Same pattern: the raw view is only a container, and the nested binding exposes its
      // children.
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
      LiveRoomPreviewBinding binding_previewContainer = LiveRoomPreviewBinding.bind(previewContainer);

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

      // Reached only when all thirteen lookups succeed, so no field of the new binding is null.
      return new ActivityLiveRoomBinding((CoordinatorLayout) rootView, clContentWrapper,
          binding_clScreenShareBanner, clickLayer, contentFrame, controlGradientBottom,
          controlGradientTop, binding_controlsContainer, mainVideo, modDisconnected, muted,
          binding_previewContainer, binding_researcherMute, status, vTopPadding);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if muted is absent,
    // the message ends in id/muted instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
