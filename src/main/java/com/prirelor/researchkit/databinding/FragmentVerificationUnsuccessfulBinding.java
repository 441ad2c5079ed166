/*
 * Binds the six required children of the failed-verification layout and its ConstraintLayout root
 * into final fields. Either inflate overload inflates the layout and delegates to bind. bind looks
 * each id up once and builds the binding only if all are present; otherwise it throws a
 * NullPointerException carrying the missing resource name. The fields never change after
 * construction.
 */
package com.prirelor.researchkit.databinding;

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

import com.prirelor.researchkit.R;

public final class FragmentVerificationUnsuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a required view: bind throws if the layout lacks btn_return_home, so callers can set
   * listeners on it without a null check.
   */
  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final TextView verifBodyOne;

  @NonNull
  public final TextView verifBodyTwo;

  @NonNull
  public final ImageView verifFailedIcon;

  @NonNull
  public final TextView verifTitle;

  private FragmentVerificationUnsuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReturnHome, @NonNull View vBottomDivider, @NonNull TextView verifBodyOne,
      @NonNull TextView verifBodyTwo, @NonNull ImageView verifFailedIcon,
      @NonNull TextView verifTitle) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.vBottomDivider = vBottomDivider;
    this.verifBodyOne = verifBodyOne;
    this.verifBodyTwo = verifBodyTwo;
    this.verifFailedIcon = verifFailedIcon;
    this.verifTitle = verifTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root; attaching happens afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_unsuccessful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationUnsuccessfulBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_return_home;
      // Lookups skip rootView itself and cast to the field's type on assignment; a view under
      // btn_return_home that is not a Button throws ClassCastException rather than reaching the
      // missing-id path.
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.verif_body_one;
      TextView verifBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (verifBodyOne == null) {
        break missingId;
      }

      id = R.id.verif_body_two;
      TextView verifBodyTwo = ViewBindings.findChildViewById(rootView, id);
      if (verifBodyTwo == null) {
        break missingId;
      }

      id = R.id.verif_failed_icon;
      ImageView verifFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifFailedIcon == null) {
        break missingId;
      }

      id = R.id.verif_title;
      TextView verifTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentVerificationUnsuccessfulBinding((ConstraintLayout) rootView, btnReturnHome,
          vBottomDivider, verifBodyOne, verifBodyTwo, verifFailedIcon, verifTitle);
    }
    // Reports only the first missing id in lookup order: verif_body_one is named ahead of
    // verif_title when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
