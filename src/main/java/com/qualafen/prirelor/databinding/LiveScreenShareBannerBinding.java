/*
 * Binds the live_screen_share_banner layout, holding its button, guideline and text view beside
 * the ConstraintLayout root. Both inflate overloads end in bind, and bind can also wrap a tree
 * that is already inflated; either way the fields are set once in the private constructor and
 * never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class LiveScreenShareBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTurnOffScreenShare;

  @NonNull
  public final Guideline gTopCutout;

  @NonNull
  public final TextView tvScreenshareOn;

  private LiveScreenShareBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTurnOffScreenShare, @NonNull Guideline gTopCutout,
      @NonNull TextView tvScreenshareOn) {
    this.rootView = rootView;
    this.btnTurnOffScreenShare = btnTurnOffScreenShare;
    this.gTopCutout = gTopCutout;
    this.tvScreenshareOn = tvScreenshareOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScreenShareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScreenShareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached on the next lines if asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_screen_share_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScreenShareBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in a fixed order and id always holds the one being looked up, so the error
    // names the first absent view; for example, with the button and guideline present but
    // tv_screenshare_on absent, the message ends with that view's resource name.
    missingId: {
      id = R.id.btn_turn_off_screen_share;
      Button btnTurnOffScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffScreenShare == null) {
        break missingId;
      }

      id = R.id.g_top_cutout;
      Guideline gTopCutout = ViewBindings.findChildViewById(rootView, id);
      if (gTopCutout == null) {
        break missingId;
      }

      id = R.id.tv_screenshare_on;
      TextView tvScreenshareOn = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshareOn == null) {
        break missingId;
      }

      return new LiveScreenShareBannerBinding((ConstraintLayout) rootView, btnTurnOffScreenShare,
          gTopCutout, tvScreenshareOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
