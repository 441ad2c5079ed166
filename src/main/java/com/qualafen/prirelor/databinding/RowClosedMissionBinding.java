/*
 * Wraps one closed-mission row view tree and holds typed references to its chevron, chips,
 * companyBranding, icon and title views, so callers never look them up again. Both inflate
 * overloads build the tree and hand its root to bind. bind can also be called directly on a view
 * inflated elsewhere; it finds each child by ID in a fixed order and passes them to the private
 * constructor. Every field is final and set once, so a binding always points at the tree it was
 * built from.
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

import com.prirelor.ui_components.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.row_closed_mission
 */
public final class RowClosedMissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final FlowLayout chips;

  @NonNull
  public final ShapeableImageView companyBranding;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView title;

  private RowClosedMissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull FlowLayout chips, @NonNull ShapeableImageView companyBranding,
      @NonNull ShapeableImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.chips = chips;
    this.companyBranding = companyBranding;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClosedMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflater has no container from which
    // to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClosedMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // adding the view; attaching is then done only on request, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_closed_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClosedMissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the error path below knows which view was absent.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.chips;
      FlowLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.company_branding;
      ShapeableImageView companyBranding = ViewBindings.findChildViewById(rootView, id);
      if (companyBranding == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RowClosedMissionBinding((ConstraintLayout) rootView, chevron, chips,
          companyBranding, icon, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, so a missing
    // chips view is reported by a name ending in id/chips; if several are absent, only the first
    // in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
