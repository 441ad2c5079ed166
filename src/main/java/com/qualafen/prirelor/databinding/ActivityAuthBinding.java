/*
 * Inflates and binds activity_auth, whose root must be a CoordinatorLayout. inflate never lets the
 * inflater attach. It adds the view to the parent itself when asked, then hands the root to bind.
 * bind looks up the four required children by id in a fixed order and wraps the sign-up-complete
 * child in its own binding. It fails on the first id it cannot find, with a NullPointerException
 * naming that resource.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.qualafen.prirelor.R;

/**
 * Binds activity_auth: the toolbar, the logo, the frame of the auth screens and the sign-up-complete view.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView prirelorLogo;

  @NonNull
  public final ViewSignUpCompleteBinding signUpComplete;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentFrame, @NonNull ImageView prirelorLogo, @NonNull ViewSignUpCompleteBinding signUpComplete, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.prirelorLogo = prirelorLogo;
    this.signUpComplete = signUpComplete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters; attaching happens below, so the
    // new root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the missing view's id, which the code after the block turns
    // into the error.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.prirelor_logo;
      ImageView prirelorLogo = ViewBindings.findChildViewById(rootView, id);
      if (prirelorLogo == null) {
        break missingId;
      }

      id = R.id.sign_up_complete;
      View signUpCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (signUpCompleteView == null) {
        break missingId;
      }
      ViewSignUpCompleteBinding signUpComplete = ViewSignUpCompleteBinding.bind(signUpCompleteView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAuthBinding((CoordinatorLayout) rootView, contentFrame, prirelorLogo, signUpComplete, toolbar);
    }
    // getResourceName gives the full package:type/name form, so a missing toolbar is reported by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
