/*
 * Wraps the activity_live_detail layout, a FrameLayout root with two required FrameLayout
 * children, content and loading_container, in a holder of typed references. Both inflate overloads
 * end in bind, which looks up the two ids in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout loadingContainer;

  private ActivityLiveDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.content = content;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, not the parent; attaching happens just
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root itself to be a FrameLayout, otherwise
      // a ClassCastException is thrown instead.
      return new ActivityLiveDetailBinding((FrameLayout) rootView, content, loadingContainer);
    }
    // If content is missing, id still holds R.id.content and loading_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
