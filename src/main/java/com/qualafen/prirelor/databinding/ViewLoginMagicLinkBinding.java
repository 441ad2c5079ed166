/*
 * Inflates a small layout holding an icon and a text view, binds both by id, and exposes them with
 * the ConstraintLayout root. The inflate overloads converge on bind, which checks the icon first
 * and then the text. The first missing view becomes a NullPointerException naming its resource.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewLoginMagicLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView magicLinkIcon;

  @NonNull
  public final TextView signInPasswordText;

  /**
   * Only bind calls this, so both child references are known to be non-null.
   */
  private ViewLoginMagicLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView magicLinkIcon, @NonNull TextView signInPasswordText) {
    this.rootView = rootView;
    this.magicLinkIcon = magicLinkIcon;
    this.signInPasswordText = signInPasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_login_magic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginMagicLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.magic_link_icon;
      // Searched below rootView; a null here skips the text lookup entirely.
      ImageView magicLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_password_text;
      TextView signInPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordText == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a different root type throws
      // ClassCastException.
      return new ViewLoginMagicLinkBinding((ConstraintLayout) rootView, magicLinkIcon,
          signInPasswordText);
    }
    // Example: with the icon present and the text view absent, id still holds
    // R.id.sign_in_password_text, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
