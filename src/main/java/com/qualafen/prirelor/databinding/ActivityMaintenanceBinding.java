/*
 * Binds the maintenance screen layout, a ConstraintLayout root with a card and a logo image, to
 * typed fields through inflate and bind. bind throws a NullPointerException naming the card or
 * logo ID if either is missing.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivPrirelorLogo;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivPrirelorLogo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivPrirelorLogo = ivPrirelorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The card is checked first, so if both views are missing the message names cv_content.
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_prirelor_logo;
      ImageView ivPrirelorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrirelorLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, cvContent, ivPrirelorLogo);
    }
    // id is R.id.iv_prirelor_logo when the card was found but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
