/*
 * Binds the screen-recording intro layout: inflate builds
 * fragment_usability_screen_recording_intro, and bind looks up seven child views by id beneath a
 * ConstraintLayout root and keeps them in public final fields. Its fields and lookup order match
 * the onboarding intro binding, but it inflates its own layout resource. Both inflate overloads
 * end in bind, so every instance has all seven views set, and a missing id aborts with an
 * exception naming the first one absent.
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

public final class FragmentUsabilityScreenRecordingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Private and called only from bind after each lookup has succeeded, so no argument can be null.
   */
  private FragmentUsabilityScreenRecordingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull ImageView ivIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivIcon = ivIcon;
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
  public static FragmentUsabilityScreenRecordingIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityScreenRecordingIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_usability_screen_recording_intro, parent, false
    );
    // Attaching afterwards needs a non-null parent; a null parent with attachToParent true throws
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type fails the final cast with
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentUsabilityScreenRecordingIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the missing id out of the block. The
      // first absent view in this order is the one reported: with iv_icon and v_bottom_divider
      // both missing, the message names iv_icon.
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

      return new FragmentUsabilityScreenRecordingIntroBinding((ConstraintLayout) rootView, btnNext,
          gEnd, gStart, ivIcon, tvSubtitle, tvTitle, vBottomDivider);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
