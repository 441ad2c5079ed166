/*
 * Binds the magic link layout: a FrameLayout root with two ViewStubs, mediaStub and usabilityStub,
 * and a loadingMask FrameLayout. inflate passes the new tree to bind, which finds the three ids in
 * order and throws naming the first one missing.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class FragmentMagicLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub itself, not the view it inflates; once inflated, a ViewStub replaces itself in
   * its parent, so this reference is then detached.
   */
  @NonNull
  public final ViewStub mediaStub;

  @NonNull
  public final ViewStub usabilityStub;

  @NonNull
  public final FrameLayout loadingMask;

  private FragmentMagicLinkBinding(@NonNull FrameLayout rootView, @NonNull ViewStub mediaStub, @NonNull ViewStub usabilityStub, @NonNull FrameLayout loadingMask) {
    this.rootView = rootView;
    this.mediaStub = mediaStub;
    this.usabilityStub = usabilityStub;
    this.loadingMask = loadingMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_magic_link, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_stub;
      ViewStub mediaStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaStub == null) {
        break missingId;
      }

      id = R.id.usability_stub;
      ViewStub usabilityStub = ViewBindings.findChildViewById(rootView, id);
      if (usabilityStub == null) {
        break missingId;
      }

      id = R.id.loading_mask;
      FrameLayout loadingMask = ViewBindings.findChildViewById(rootView, id);
      if (loadingMask == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentMagicLinkBinding((FrameLayout) rootView, mediaStub, usabilityStub, loadingMask);
    }
    // The message carries the full resource name, for example ending in id/usability_stub when
    // that stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
