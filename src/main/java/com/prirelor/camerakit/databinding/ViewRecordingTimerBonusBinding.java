/*
 * Binds the bonus section layout: a ConstraintLayout root with four ImageViews, orb1 to orb4,
 * exposed as final fields. It can be inflated on its own, or bound through bind to a view already
 * in a larger tree, as ViewRecodingTimerBinding does. Either way every orb must be present, or
 * binding fails with the missing id named.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;

public final class ViewRecordingTimerBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orb1;

  @NonNull
  public final ImageView orb2;

  @NonNull
  public final ImageView orb3;

  @NonNull
  public final ImageView orb4;

  private ViewRecordingTimerBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orb1, @NonNull ImageView orb2, @NonNull ImageView orb3,
      @NonNull ImageView orb4) {
    this.rootView = rootView;
    this.orb1 = orb1;
    this.orb2 = orb2;
    this.orb3 = orb3;
    this.orb4 = orb4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingTimerBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, giving a detached tree that the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingTimerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_recording_timer_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingTimerBonusBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The checks run orb_1 to orb_4 in order, so if several are missing, the lowest-numbered one
      // is reported.
      id = R.id.orb_1;
      ImageView orb1 = ViewBindings.findChildViewById(rootView, id);
      if (orb1 == null) {
        break missingId;
      }

      id = R.id.orb_2;
      ImageView orb2 = ViewBindings.findChildViewById(rootView, id);
      if (orb2 == null) {
        break missingId;
      }

      id = R.id.orb_3;
      ImageView orb3 = ViewBindings.findChildViewById(rootView, id);
      if (orb3 == null) {
        break missingId;
      }

      id = R.id.orb_4;
      ImageView orb4 = ViewBindings.findChildViewById(rootView, id);
      if (orb4 == null) {
        break missingId;
      }

      return new ViewRecordingTimerBonusBinding((ConstraintLayout) rootView, orb1, orb2, orb3, orb4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
