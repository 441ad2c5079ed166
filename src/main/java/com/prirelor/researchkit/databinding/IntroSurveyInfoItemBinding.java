/*
 * Gives typed access to the three text views of an intro_survey_info_item layout whose root is a
 * ConstraintLayout. inflate produces the view tree, and bind resolves pointerItem, pointerItemBody
 * and pointerNumber in that order. bind throws on the first one absent, and otherwise the private
 * constructor stores them.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class IntroSurveyInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointerItem;

  @NonNull
  public final TextView pointerItemBody;

  @NonNull
  public final TextView pointerNumber;

  private IntroSurveyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointerItem, @NonNull TextView pointerItemBody,
      @NonNull TextView pointerNumber) {
    this.rootView = rootView;
    this.pointerItem = pointerItem;
    this.pointerItemBody = pointerItemBody;
    this.pointerNumber = pointerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSurveyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied to any container. This
    // matters when the view is later added to a list or another layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSurveyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the item's own root. When attaching is
    // requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_survey_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so the lookups search the views beneath it.
    return bind(root);
  }

  @NonNull
  public static IntroSurveyInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the declared order. If pointer_item and pointer_item_body exist but
    // pointer_number does not, the block exits with id set to R.id.pointer_number and the
    // exception names it.
    missingId: {
      id = R.id.pointer_item;
      TextView pointerItem = ViewBindings.findChildViewById(rootView, id);
      if (pointerItem == null) {
        break missingId;
      }

      id = R.id.pointer_item_body;
      TextView pointerItemBody = ViewBindings.findChildViewById(rootView, id);
      if (pointerItemBody == null) {
        break missingId;
      }

      id = R.id.pointer_number;
      TextView pointerNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointerNumber == null) {
        break missingId;
      }

      // This throws ClassCastException when the bound view is not a ConstraintLayout.
      return new IntroSurveyInfoItemBinding((ConstraintLayout) rootView, pointerItem,
          pointerItemBody, pointerNumber);
    }
    // The reported name comes from the ID of the last lookup attempted, which is the first one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
