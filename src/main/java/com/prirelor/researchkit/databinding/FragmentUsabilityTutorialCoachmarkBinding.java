/*
 * Wraps the coachmark tutorial layout, a ConstraintLayout root with eight required descendants: a
 * button, two guidelines, an image, three text views and a divider view. The fields and lookup
 * order match FragmentUsabilityTutorialBinding; only the inflated layout resource differs. Both
 * inflate methods lead into bind. bind either returns a binding with every field filled or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentUsabilityTutorialCoachmarkBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; none of the public fields refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * fail.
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
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so the divider may be any view class with id v_bottom_divider.
   */
  @NonNull
  public final View vBottomDivider;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private FragmentUsabilityTutorialCoachmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTutorialCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTutorialCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but the inflater never attaches the view. addView below attaches
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_usability_tutorial_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTutorialCoachmarkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Setting id before each lookup lets the break carry the missing view's id out of the block.
    // When several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong class throws ClassCastException only after all
      // eight lookups succeed.
      return new FragmentUsabilityTutorialCoachmarkBinding((ConstraintLayout) rootView, btnNext,
          gEnd, gStart, ivIcon, tvDescription, tvSubtitle, tvTitle, vBottomDivider);
    }
    // Example: if iv_icon cannot be found, the block breaks with id equal to R.id.iv_icon. The
    // lookups after it never run, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
