/*
 * Gives typed access to the live feedback bottom bar: a FrameLayout root with a single button.
 * inflate creates the root, attaches it on request, and passes it to bind. bind finds next_button
 * and throws an exception naming it if it is absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewLiveFeedbackBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button nextButton;

  private ViewLiveFeedbackBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFeedbackBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached bar with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFeedbackBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent here only sets layout parameters. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_live_feedback_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFeedbackBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up, so any exception from this method always names next_button.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast after the lookup. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new ViewLiveFeedbackBottomBarBinding((FrameLayout) rootView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
