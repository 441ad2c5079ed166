/*
 * Holds typed references to the views of the live_info_row layout: a LinearLayout root and three
 * value TextViews for length, platform and reward. Both inflate overloads create the tree and hand
 * it to bind, which finds each TextView by ID under the root. bind throws on the first one
 * missing, so a returned instance has all three set.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class LiveInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveLengthValue;

  @NonNull
  public final TextView livePlatformValue;

  @NonNull
  public final TextView liveRewardValue;

  private LiveInfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView liveLengthValue,
      @NonNull TextView livePlatformValue, @NonNull TextView liveRewardValue) {
    this.rootView = rootView;
    this.liveLengthValue = liveLengthValue;
    this.livePlatformValue = livePlatformValue;
    this.liveRewardValue = liveRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInfoRowBinding bind(@NonNull View rootView) {
    // id is kept so the exception names the first missing view, checked in the order length,
    // platform, reward.
    int id;
    missingId: {
      id = R.id.live_length_value;
      TextView liveLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (liveLengthValue == null) {
        break missingId;
      }

      id = R.id.live_platform_value;
      TextView livePlatformValue = ViewBindings.findChildViewById(rootView, id);
      if (livePlatformValue == null) {
        break missingId;
      }

      id = R.id.live_reward_value;
      TextView liveRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (liveRewardValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new LiveInfoRowBinding((LinearLayout) rootView, liveLengthValue, livePlatformValue,
          liveRewardValue);
    }
    // getResourceName converts the ID into a readable name such as one ending
    // id/live_reward_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
