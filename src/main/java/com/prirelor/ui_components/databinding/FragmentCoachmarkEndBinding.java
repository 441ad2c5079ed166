/*
 * Binds the closing coachmark screen: a ConstraintLayout root holding a next button, a checkbox,
 * two guidelines, a bullet container, title and description texts and a bottom divider. Either
 * inflate overload loads the layout and hands the root to bind, which looks up the eight children
 * one by one in a fixed order, throws on the first missing one, and otherwise builds a holder
 * whose fields are all final. Callers use the fields after binding, so no lookups happen later.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class FragmentCoachmarkEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbGotIt;

  /**
   * The guidelines are bound like any other child, so a layout that drops either one fails bind
   * with a missing-view error.
   */
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final LinearLayout llBullets;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vBottomDivider;

  private FragmentCoachmarkEndBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbGotIt, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull LinearLayout llBullets, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbGotIt = cbGotIt;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.llBullets = llBullets;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachmarkEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachmarkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coachmark_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachmarkEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups follow the field order and each writes id before its null check; e.g. with btn_next
    // and cb_got_it present but g_end absent, id holds the g_end id and the message names that
    // resource.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_got_it;
      CheckBox cbGotIt = ViewBindings.findChildViewById(rootView, id);
      if (cbGotIt == null) {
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

      id = R.id.ll_bullets;
      LinearLayout llBullets = ViewBindings.findChildViewById(rootView, id);
      if (llBullets == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The root is cast only after all eight children resolve, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new FragmentCoachmarkEndBinding((ConstraintLayout) rootView, btnNext, cbGotIt, gEnd,
          gStart, llBullets, tvDescription, tvTitle, vBottomDivider);
    }
    // Resolves the stored id to its full resource name for the exception message, so the error
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
