/*
 * Gives typed access to the fragment_referral_launch_dialog layout: a close button, a content
 * text, a banner image and a title under a ConstraintLayout root. Both inflate overloads end in
 * bind, which checks the four children in a fixed order. bind returns a binding only when all four
 * are present; otherwise it throws, naming the first one it misses.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentReferralLaunchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView sheetBanner;

  @NonNull
  public final TextView title;

  private FragmentReferralLaunchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView content, @NonNull ImageView sheetBanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.sheetBanner = sheetBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralLaunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralLaunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent for layout params. Attaching happens by
    // hand afterwards and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_launch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralLaunchDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_button, content, sheet_banner, title. If content and title
    // are both absent, id still holds R.id.content when the block breaks, so content is the one
    // reported.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sheet_banner;
      // sheetBanner must be an ImageView; a view of another type under this id would fail the
      // assignment at runtime.
      ImageView sheetBanner = ViewBindings.findChildViewById(rootView, id);
      if (sheetBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the dialog layout's top view is a ConstraintLayout.
      return new FragmentReferralLaunchDialogBinding((ConstraintLayout) rootView, closeButton,
          content, sheetBanner, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing id, for example "com.qualafen.prirelor:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
