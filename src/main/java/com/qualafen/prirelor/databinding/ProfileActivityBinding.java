/*
 * Binds the profile screen layout, with an app bar, a toolbar and a fragment container under a
 * linear-layout root. bind finds those three children by id and either returns a complete binding
 * or throws, naming the first absent one. getRoot gives back the root for display.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qualafen.prirelor.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A FragmentContainerView is the host view a fragment is placed into; the binding only holds the
   * reference.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final Toolbar prirelorToolbar;

  private ProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView contentFrame,
      @NonNull Toolbar prirelorToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.prirelorToolbar = prirelorToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here is appBarLayout, content_frame, prirelor_toolbar. For example, if only the
      // toolbar is absent, both earlier lookups succeed and the message ends with
      // id/prirelor_toolbar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.prirelor_toolbar;
      Toolbar prirelorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prirelorToolbar == null) {
        break missingId;
      }

      return new ProfileActivityBinding((LinearLayout) rootView, appBarLayout, contentFrame,
          prirelorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
