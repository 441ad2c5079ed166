/*
 * Holds typed references to the child views of the fragment_screen_record_audio_setup_success
 * layout. Both inflate paths end in bind, which requires each listed child, including two
 * Guideline helpers. It returns a populated instance or throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout.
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

public final class FragmentScreenRecordAudioSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * gEnd and gStart are ConstraintLayout Guideline helpers; bind requires them just like visible
   * views.
   */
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentScreenRecordAudioSetupSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScreenRecordAudioSetupSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRecordAudioSetupSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root and use parent only for layout
    // params; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_screen_record_audio_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRecordAudioSetupSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it naming the first missing view in
    // this order; for example, a layout missing g_start and tv_title reports g_start.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.g_end;
      // The variable's type sets the generic result, so a non-Guideline view under this ID throws
      // ClassCastException here.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentScreenRecordAudioSetupSuccessBinding((ConstraintLayout) rootView, btnNext,
          gEnd, gStart, ivIcon, tvSubtitle, tvTitle, vBottomDivider);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
