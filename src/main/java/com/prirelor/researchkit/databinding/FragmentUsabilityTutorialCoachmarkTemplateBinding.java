/*
 * Holds typed references to the views of the coachmark template layout so callers skip repeated id
 * lookups. Either inflate method builds the layout and passes its root to bind, which finds nine
 * required children by id and hands them with the root to the private constructor. bind can also
 * be called directly on a root that was inflated elsewhere. Every reference is final and set once,
 * so one binding describes one view tree for its whole life, and a missing child makes bind throw
 * rather than return a partial binding.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentUsabilityTutorialCoachmarkTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final TextView tvAside;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final PlayerView video;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private FragmentUsabilityTutorialCoachmarkTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox checkbox, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull TextView tvAside, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vBottomDivider, @NonNull PlayerView video) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.tvAside = tvAside;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
    this.video = video;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_* attributes produce no LayoutParams and the view is left
   * unattached.
   */
  @NonNull
  public static FragmentUsabilityTutorialCoachmarkTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTutorialCoachmarkTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams for the root are built from it; attaching is kept
    // false here because inflating with attach set to true would return the parent rather than the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_usability_tutorial_coachmark_template, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTutorialCoachmarkTemplateBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it names the child that was missing.
    int id;
    // Children are looked up in a fixed order and the first null lookup leaves this block; for
    // example, if checkbox and video are both absent the break happens at checkbox and only
    // checkbox is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.tv_aside;
      TextView tvAside = ViewBindings.findChildViewById(rootView, id);
      if (tvAside == null) {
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

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, such as the root of
      // a different layout.
      return new FragmentUsabilityTutorialCoachmarkTemplateBinding((ConstraintLayout) rootView,
          btnNext, checkbox, gEnd, gStart, tvAside, tvDescription, tvTitle, vBottomDivider, video);
    }
    // Turns the numeric id into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
