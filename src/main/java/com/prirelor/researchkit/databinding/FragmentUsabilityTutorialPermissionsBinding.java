/*
 * Binds the permissions tutorial layout to typed fields so code can reach its button, texts,
 * guidelines, divider and PlayerView without looking up ids. Inflation, whether parentless or with
 * a parent, ends in bind, which requires eight children and the root, then builds the instance
 * through the private constructor. Callers holding an inflated root may call bind on its own. A
 * failed lookup throws, so any instance returned has all its views.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentUsabilityTutorialPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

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
   * Reachable only from bind, which passes nothing null.
   */
  private FragmentUsabilityTutorialPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull TextView tvAside, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider, @NonNull PlayerView video) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.tvAside = tvAside;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
    this.video = video;
  }

  /**
   * Returns the same root object every time; the covariant type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent.
   */
  @NonNull
  public static FragmentUsabilityTutorialPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTutorialPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root; the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_usability_tutorial_permissions, parent, false);
    // Attaching needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTutorialPermissionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the catch-all message below reports the right view.
    int id;
    // Eight lookups run in order; the first that returns null jumps past the return to the throw
    // below, so later views are not searched.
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

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentUsabilityTutorialPermissionsBinding((ConstraintLayout) rootView, btnNext,
          gEnd, gStart, tvAside, tvDescription, tvTitle, vBottomDivider, video);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
