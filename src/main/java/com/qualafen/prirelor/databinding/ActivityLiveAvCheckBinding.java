/*
 * Turns the activity_live_av_check layout into a holder of typed references to its fifteen
 * required child views plus the ConstraintLayout root. Both inflate overloads end in bind, and
 * bind can also be given a tree that was inflated elsewhere. bind looks each id up in a fixed
 * order and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first id that is absent. Every reference is final, so a binding
 * always points at the views of the one tree it was built from.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.AudioLevelIndicator;
import com.qualafen.prirelor.R;

public final class ActivityLiveAvCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Guideline gBottom;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group grHint;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioHint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHintDivider;

  @NonNull
  public final AudioLevelIndicator vIndicator;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the constructor just stores them.
   */
  private ActivityLiveAvCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnExit, @NonNull Button btnPreview, @NonNull Guideline gBottom,
      @NonNull Guideline gLeft, @NonNull Guideline gRight, @NonNull Group grHint,
      @NonNull TextView tvAudio, @NonNull TextView tvAudioHint, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvVideo, @NonNull View vDivider,
      @NonNull View vHintDivider, @NonNull AudioLevelIndicator vIndicator) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnExit = btnExit;
    this.btnPreview = btnPreview;
    this.gBottom = gBottom;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.grHint = grHint;
    this.tvAudio = tvAudio;
    this.tvAudioHint = tvAudioHint;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.vDivider = vDivider;
    this.vHintDivider = vHintDivider;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAvCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root itself instead of the parent, which
    // bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_live_av_check, parent, false);
    if (attachToParent) {
      // Attaching by hand here means attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAvCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btn_done;
      // The lookup searches inside rootView for a view carrying this id and yields null when there
      // is none.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.g_bottom;
      Guideline gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.g_left;
      Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Guideline gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.gr_hint;
      Group grHint = ViewBindings.findChildViewById(rootView, id);
      if (grHint == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_hint_divider;
      View vHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHintDivider == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      AudioLevelIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast needs rootView to be a
      // ConstraintLayout, and any other root type fails here with a ClassCastException instead of
      // the missing-view error.
      return new ActivityLiveAvCheckBinding((ConstraintLayout) rootView, btnDone, btnExit,
          btnPreview, gBottom, gLeft, gRight, grHint, tvAudio, tvAudioHint, tvDesc, tvTitle, tvVideo,
          vDivider, vHintDivider, vIndicator);
    }
    // Only the first missing id is named: if btn_done is found but btn_exit is not, id is
    // R.id.btn_exit, the message names that resource, and the thirteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
