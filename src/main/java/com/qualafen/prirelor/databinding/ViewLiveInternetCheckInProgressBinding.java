/*
 * Binds a LinearLayout-rooted layout that must contain a Twilio Video VideoView with id
 * vv_preview. inflate creates the tree and passes it to bind, which looks up that single child and
 * throws with its resource name if it is absent. Otherwise the root and the video view are stored
 * in final fields.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoView;
import com.qualafen.prirelor.R;

public final class ViewLiveInternetCheckInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same com.twilio.video.VideoView type as LiveRoomPreviewBinding.previewVideo, so either can be
   * passed wherever that type is expected.
   */
  @NonNull
  public final VideoView vvPreview;

  private ViewLiveInternetCheckInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView vvPreview) {
    this.rootView = rootView;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInternetCheckInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInternetCheckInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent supplies layout parameters while the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.view_live_internet_check_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInternetCheckInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one required child, a failure here always names vv_preview.
      id = R.id.vv_preview;
      VideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout.
      return new ViewLiveInternetCheckInProgressBinding((LinearLayout) rootView, vvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
