/*
 * Wraps the prompt overlay layout, whose root is a ConstraintLayout, and holds direct references
 * to its title, body, duration text, scroll view and close button so callers need no repeated id
 * lookups. Both inflate overloads inflate the layout detached and then pass the result to bind.
 * bind resolves every child once and either returns a complete binding or throws, so a partly
 * filled binding cannot exist. The fields are final and set only through the private constructor,
 * so a binding always points at the one view tree it was built from.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;

public final class ViewCameraPromptOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promptBody;

  @NonNull
  public final Button promptClose;

  @NonNull
  public final TextView promptDuration;

  @NonNull
  public final ScrollView promptScrollview;

  @NonNull
  public final TextView promptTitle;

  private ViewCameraPromptOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promptBody, @NonNull Button promptClose,
      @NonNull TextView promptDuration, @NonNull ScrollView promptScrollview,
      @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.promptBody = promptBody;
    this.promptClose = promptClose;
    this.promptDuration = promptDuration;
    this.promptScrollview = promptScrollview;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and attaches nothing, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewCameraPromptOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraPromptOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here and
    // the returned view stays this layout's root; the addView below does the attaching, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_camera_prompt_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraPromptOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.prompt_body;
      TextView promptBody = ViewBindings.findChildViewById(rootView, id);
      if (promptBody == null) {
        break missingId;
      }

      id = R.id.prompt_close;
      Button promptClose = ViewBindings.findChildViewById(rootView, id);
      if (promptClose == null) {
        break missingId;
      }

      id = R.id.prompt_duration;
      TextView promptDuration = ViewBindings.findChildViewById(rootView, id);
      if (promptDuration == null) {
        break missingId;
      }

      id = R.id.prompt_scrollview;
      ScrollView promptScrollview = ViewBindings.findChildViewById(rootView, id);
      if (promptScrollview == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewCameraPromptOverlayBinding((ConstraintLayout) rootView, promptBody,
          promptClose, promptDuration, promptScrollview, promptTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // prompt_body is found but prompt_close is not, the search stops there and the message names
    // prompt_close's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
