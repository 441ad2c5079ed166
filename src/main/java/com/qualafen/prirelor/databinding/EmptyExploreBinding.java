/*
 * Binds the empty_explore layout, whose root is a FrameLayout, to a typed reference to its single
 * BkEmptyCardView. inflate builds the view tree and passes it to bind, which looks up the card by
 * ID. bind either returns the binding or throws NullPointerException naming the missing ID.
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

import com.prirelor.ui_components.BkEmptyCardView;
import com.qualafen.prirelor.R;

public final class EmptyExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BkEmptyCardView emptyExplore;

  private EmptyExploreBinding(@NonNull FrameLayout rootView,
      @NonNull BkEmptyCardView emptyExplore) {
    this.rootView = rootView;
    this.emptyExplore = emptyExplore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies LayoutParams, and addView
    // below attaches the root when the caller asks.
    View root = inflater.inflate(R.layout.empty_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_explore;
      BkEmptyCardView emptyExplore = ViewBindings.findChildViewById(rootView, id);
      if (emptyExplore == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the card is found. A root of a different class
      // gives ClassCastException.
      return new EmptyExploreBinding((FrameLayout) rootView, emptyExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
