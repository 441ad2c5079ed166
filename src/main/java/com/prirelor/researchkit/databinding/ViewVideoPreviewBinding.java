/*
 * Binds the four children of the view_video_preview layout to typed fields: a remove image, a
 * duration label, a play image and a ShapeableImageView thumbnail. inflate adds the layout's views
 * straight into the given parent and then binds against that parent. The binding therefore does
 * not own a root of its own, and getRoot returns the container the caller supplied.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewVideoPreviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind, rather than a view
   * inflated from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView removeVideo;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ShapeableImageView videoThumbnail;

  private ViewVideoPreviewBinding(@NonNull View rootView, @NonNull ImageView removeVideo,
      @NonNull TextView videoDuration, @NonNull ImageView videoPlay,
      @NonNull ShapeableImageView videoThumbnail) {
    this.rootView = rootView;
    this.removeVideo = removeVideo;
    this.videoDuration = videoDuration;
    this.videoPlay = videoPlay;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, and without a parent the inflated
    // views would have nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // so parent is the view that bind has to search.
    inflater.inflate(R.layout.view_video_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: remove, duration, play, thumbnail. The first one that returns
    // null breaks out with id set to that ID, and the exception message carries its resource name.
    missingId: {
      id = R.id.remove_video;
      ImageView removeVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ShapeableImageView videoThumbnail =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new ViewVideoPreviewBinding(rootView, removeVideo, videoDuration, videoPlay,
          videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
