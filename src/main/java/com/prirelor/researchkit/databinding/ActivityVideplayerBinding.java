/*
 * Turns the activity_videplayer layout, a RelativeLayout with a media3 PlayerView, a FrameLayout,
 * a progress bar and an exit image button, into typed fields. inflate builds the tree and passes
 * it to bind. bind finds each required child or throws naming the first missing id. The root
 * itself is exposed both through getRoot and as rlRoot.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ActivityVideplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final FrameLayout frameVideoplayer;

  @NonNull
  public final ProgressBar progressVideo;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Only the player view is bound. This binding attaches no player to it.
   */
  @NonNull
  public final PlayerView videoplayer;

  private ActivityVideplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnExit, @NonNull FrameLayout frameVideoplayer,
      @NonNull ProgressBar progressVideo, @NonNull RelativeLayout rlRoot,
      @NonNull PlayerView videoplayer) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.frameVideoplayer = frameVideoplayer;
    this.progressVideo = progressVideo;
    this.rlRoot = rlRoot;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below when requested, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_videplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideplayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.frame_videoplayer;
      FrameLayout frameVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoplayer == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be missing. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException before the videoplayer lookup runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.videoplayer;
      PlayerView videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityVideplayerBinding((RelativeLayout) rootView, btnExit, frameVideoplayer,
          progressVideo, rlRoot, videoplayer);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, it
    // yields the name for progress_video when that bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
