/*
 * Gives typed access to the five views of the stim_viewer_item layout under a ConstraintLayout
 * root. Either inflate overload builds the layout and passes the root to bind. bind can also be
 * called on a root built elsewhere. It resolves each child by ID and either returns a fully
 * populated instance or throws, so no field is ever left null.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.prirelor.researchkit.R;

public final class StimViewerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gGradientBar;

  @NonNull
  public final Group gUi;

  @NonNull
  public final SubsamplingScaleImageView ivStim;

  @NonNull
  public final TextView tvStimDescription;

  @NonNull
  public final View vGradientTop;

  private StimViewerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gGradientBar, @NonNull Group gUi,
      @NonNull SubsamplingScaleImageView ivStim, @NonNull TextView tvStimDescription,
      @NonNull View vGradientTop) {
    this.rootView = rootView;
    this.gGradientBar = gGradientBar;
    this.gUi = gUi;
    this.ivStim = ivStim;
    this.tvStimDescription = tvStimDescription;
    this.vGradientTop = vGradientTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StimViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself while still using parent for
    // layout params. Attachment is left to the explicit addView below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.stim_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StimViewerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the first missing view. For example, if iv_stim is absent, the guideline and group are
    // found, id is R.id.iv_stim at the break, and the later IDs are never checked.
    missingId: {
      id = R.id.g_gradient_bar;
      Guideline gGradientBar = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gGradientBar == null) {
        break missingId;
      }

      id = R.id.g_ui;
      Group gUi = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gUi == null) {
        break missingId;
      }

      id = R.id.iv_stim;
      SubsamplingScaleImageView ivStim = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStim == null) {
        break missingId;
      }

      id = R.id.tv_stim_description;
      TextView tvStimDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStimDescription == null) {
        break missingId;
      }

      id = R.id.v_gradient_top;
      View vGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (vGradientTop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all five children were found.
      return new StimViewerItemBinding((ConstraintLayout) rootView, gGradientBar, gUi, ivStim,
          tvStimDescription, vGradientTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // with something like id/iv_stim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
