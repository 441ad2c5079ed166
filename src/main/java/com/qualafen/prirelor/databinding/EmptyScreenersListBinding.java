/*
 * Wraps the empty_screeners_list layout: a FrameLayout root and one BkEmptyCardView found under
 * the empty_screeners ID. Both inflate overloads end in bind, the only route to the private
 * constructor, so an instance always holds a non-null card.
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

public final class EmptyScreenersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BkEmptyCardView emptyScreeners;

  private EmptyScreenersListBinding(@NonNull FrameLayout rootView,
      @NonNull BkEmptyCardView emptyScreeners) {
    this.rootView = rootView;
    this.emptyScreeners = emptyScreeners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyScreenersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyScreenersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The inflater itself is never asked to attach.
    View root = inflater.inflate(R.layout.empty_screeners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyScreenersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_screeners;
      // Searches only below rootView, so a root that itself carries the empty_screeners ID is not
      // matched and bind throws.
      BkEmptyCardView emptyScreeners = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreeners == null) {
        break missingId;
      }

      return new EmptyScreenersListBinding((FrameLayout) rootView, emptyScreeners);
    }
    // Builds the message from the resource name of the ID that failed, not from its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
