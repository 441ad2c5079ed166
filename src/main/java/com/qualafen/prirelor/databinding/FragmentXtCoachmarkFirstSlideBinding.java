/*
 * Exposes the seven child views of the fragment_xt_coachmark_first_slide layout as final typed
 * fields: a Button, a BkChip, two Guidelines, an ImageView, a TextView and a divider View.
 * Instances are created through bind, either directly on an inflated tree or through the inflate
 * overloads that call it. bind looks up each child by ID in a fixed order and throws, naming the
 * first absent one, before anything is constructed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkChip;
import com.qualafen.prirelor.R;

public final class FragmentXtCoachmarkFirstSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final BkChip chipRequirement;

  /**
   * gEnd and gStart are Guideline views, so they are found by ID like any other child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View vBottomDivider;

  private FragmentXtCoachmarkFirstSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull BkChip chipRequirement, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chipRequirement = chipRequirement;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXtCoachmarkFirstSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXtCoachmarkFirstSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if any, only
    // supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_xt_coachmark_first_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXtCoachmarkFirstSlideBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id holding that lookup's ID. The only
    // other exit is the return below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chip_requirement;
      // findChildViewById is generic, so its result is cast to BkChip on assignment. A view of
      // another type under this ID would fail with a ClassCastException instead of yielding null.
      BkChip chipRequirement = ViewBindings.findChildViewById(rootView, id);
      if (chipRequirement == null) {
        break missingId;
      }

      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children are found.
      return new FragmentXtCoachmarkFirstSlideBinding((ConstraintLayout) rootView, btnNext,
          chipRequirement, gEnd, gStart, ivIcon, tvDescription, vBottomDivider);
    }
    // For example, if iv_icon is absent, id is R.id.iv_icon after four successful lookups, and the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
