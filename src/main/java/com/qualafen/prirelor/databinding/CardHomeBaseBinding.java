/*
 * Binds the card_home_base layout: a ConstraintLayout root with four required children, a
 * ShapeableImageView billboard, a FlowLayout of chips, and TextViews for the title and subtitle.
 * Callers either inflate the layout or bind an existing tree. bind checks each child in turn and
 * builds the binding only when all four are present.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

public final class CardHomeBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same billboard ID maps to a BkBillboard in CardHomeBase2Binding, so the expected type
   * depends on which layout is being bound.
   */
  @NonNull
  public final ShapeableImageView billboard;

  @NonNull
  public final FlowLayout chips;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CardHomeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView billboard, @NonNull FlowLayout chips,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.chips = chips;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_home_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The order of checks is billboard, chips, sub_title, title. The first missing view sets id
    // and ends the block, so later views are not looked up. For a tree with a billboard but no
    // chips, the error names chips even if title is also missing.
    missingId: {
      id = R.id.billboard;
      ShapeableImageView billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.chips;
      FlowLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a ConstraintLayout or this
      // cast throws.
      return new CardHomeBaseBinding((ConstraintLayout) rootView, billboard, chips, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
