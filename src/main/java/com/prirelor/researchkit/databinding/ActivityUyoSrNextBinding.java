/*
 * Turns the activity_uyo_sr_next layout, a ConstraintLayout with a title, body text, icon, divider
 * and start button, into typed fields. bind looks up the five children in a fixed order (body,
 * divider, icon, start, title) and stops at the first one missing, so the exception names the
 * earliest absent id. inflate is the usual entry point and feeds the new root into bind.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ActivityUyoSrNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Only the button is stored. No listener is set on it by this binding.
   */
  @NonNull
  public final Button start;

  @NonNull
  public final TextView title;

  private ActivityUyoSrNextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull View divider, @NonNull ImageView icon, @NonNull Button start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.icon = icon;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUyoSrNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, because the
    // inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUyoSrNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_uyo_sr_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUyoSrNextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityUyoSrNextBinding((ConstraintLayout) rootView, body, divider, icon, start,
          title);
    }
    // For example, if body, divider and icon are found but start is not, id is R.id.start here and
    // its resource name goes into the message. title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
