/*
 * Binds R.layout.edit_profile_activity, exposing its FrameLayout root and its single
 * FragmentContainerView. Either inflate overload inflates the layout and calls bind. bind requires
 * the content_container id and throws an exception naming it if it is absent. The public container
 * field gives callers a typed handle to the view that fragments are placed in.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class EditProfileActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainer;

  private EditProfileActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; parent only
    // supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.content_container;
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so binding a view from another layout throws
      // ClassCastException here even when a content_container child exists.
      return new EditProfileActivityBinding((FrameLayout) rootView, contentContainer);
    }
    // Only reachable through the break, with id equal to R.id.content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
