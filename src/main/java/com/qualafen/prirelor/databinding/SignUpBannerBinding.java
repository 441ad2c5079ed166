/*
 * Binds the sign-up banner, whose LinearLayout root serves both as getRoot and as the signUpBar
 * field, next to the newToPrirelor text and the signUpButton. inflate builds the tree and passes
 * it to bind. bind looks up the two children, takes the bar from the root itself, and builds a
 * holder with final fields.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.sign_up_banner
 */
public final class SignUpBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newToPrirelor;

  /**
   * Holds the same LinearLayout as the private rootView, so changes made through this field or
   * through getRoot act on one view.
   */
  @NonNull
  public final LinearLayout signUpBar;

  @NonNull
  public final Button signUpButton;

  private SignUpBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView newToPrirelor,
      @NonNull LinearLayout signUpBar, @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.newToPrirelor = newToPrirelor;
    this.signUpBar = signUpBar;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the banner is added to it by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both children are absent the exception names new_to_prirelor.
      id = R.id.new_to_prirelor;
      TextView newToPrirelor = ViewBindings.findChildViewById(rootView, id);
      if (newToPrirelor == null) {
        break missingId;
      }

      // The bar is the root itself, and findChildViewById searches only below the root, so it is
      // taken by cast and can never be reported missing. A root that is not a LinearLayout throws
      // ClassCastException here, after newToPrirelor was found.
      LinearLayout signUpBar = (LinearLayout) rootView;

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as signUpBar.
      return new SignUpBannerBinding((LinearLayout) rootView, newToPrirelor, signUpBar, signUpButton);
    }
    // Only newToPrirelor or signUpButton can be missing here; id names whichever was first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
