/*
 * Wraps the audio-check tutorial layout: a FrameLayout root, eight views found beneath it, and a
 * nested ViewUsabilityNoAudioBinding over a ninth. inflate builds the view tree and calls bind.
 * bind checks each id in order and throws a NullPointerException naming the first one missing;
 * otherwise it calls the private constructor. The no_audio child is not kept as a plain view: once
 * found, it is passed to ViewUsabilityNoAudioBinding.bind and the returned binding is stored.
 * usabilityTutorialAudioCheck is the root itself.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.AudioLevelIndicator;

public final class FragmentUsabilityTutorialAudioCheckBinding implements ViewBinding {
  /**
   * getRoot returns this, and usabilityTutorialAudioCheck refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioCheckHint;

  @NonNull
  public final ConstraintLayout audioCheckLayout;

  @NonNull
  public final TextView audioCheckTitle;

  @NonNull
  public final Button btnNext;

  /**
   * A Guideline only positions other views, yet bind still requires it and fails when it is
   * absent.
   */
  @NonNull
  public final Guideline gTop;

  /**
   * Holds a binding, not a view; it wraps the child with id no_audio and is created inside bind.
   */
  @NonNull
  public final ViewUsabilityNoAudioBinding noAudio;

  @NonNull
  public final LinearLayout noAudioLayout;

  @NonNull
  public final FrameLayout usabilityTutorialAudioCheck;

  /**
   * Typed as plain View, so any view class with id v_bottom_divider satisfies bind.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final AudioLevelIndicator vIndicator;

  private FragmentUsabilityTutorialAudioCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioCheckHint, @NonNull ConstraintLayout audioCheckLayout,
      @NonNull TextView audioCheckTitle, @NonNull Button btnNext, @NonNull Guideline gTop,
      @NonNull ViewUsabilityNoAudioBinding noAudio, @NonNull LinearLayout noAudioLayout,
      @NonNull FrameLayout usabilityTutorialAudioCheck, @NonNull View vBottomDivider,
      @NonNull AudioLevelIndicator vIndicator) {
    this.rootView = rootView;
    this.audioCheckHint = audioCheckHint;
    this.audioCheckLayout = audioCheckLayout;
    this.audioCheckTitle = audioCheckTitle;
    this.btnNext = btnNext;
    this.gTop = gTop;
    this.noAudio = noAudio;
    this.noAudioLayout = noAudioLayout;
    this.usabilityTutorialAudioCheck = usabilityTutorialAudioCheck;
    this.vBottomDivider = vBottomDivider;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTutorialAudioCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTutorialAudioCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_usability_tutorial_audio_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTutorialAudioCheckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_check_hint;
      TextView audioCheckHint = ViewBindings.findChildViewById(rootView, id);
      if (audioCheckHint == null) {
        break missingId;
      }

      id = R.id.audio_check_layout;
      ConstraintLayout audioCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCheckLayout == null) {
        break missingId;
      }

      id = R.id.audio_check_title;
      TextView audioCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioCheckTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.g_top;
      Guideline gTop = ViewBindings.findChildViewById(rootView, id);
      if (gTop == null) {
        break missingId;
      }

      id = R.id.no_audio;
      // Looked up as a plain View so that a missing no_audio is reported like any other id, before
      // any nested binding is attempted.
      View noAudio = ViewBindings.findChildViewById(rootView, id);
      if (noAudio == null) {
        break missingId;
      }
      // Runs only after the null check passes and before no_audio_layout is looked up. Any
      // exception from the nested bind is not caught here and leaves this method.
      ViewUsabilityNoAudioBinding bindingNoAudio = ViewUsabilityNoAudioBinding.bind(noAudio);

      id = R.id.no_audio_layout;
      LinearLayout noAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAudioLayout == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a FrameLayout throws ClassCastException at
      // this point.
      FrameLayout usabilityTutorialAudioCheck = (FrameLayout) rootView;

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      AudioLevelIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new FragmentUsabilityTutorialAudioCheckBinding((FrameLayout) rootView, audioCheckHint,
          audioCheckLayout, audioCheckTitle, btnNext, gTop, bindingNoAudio, noAudioLayout,
          usabilityTutorialAudioCheck, vBottomDivider, vIndicator);
    }
    // Example: if every id up to g_top exists but no_audio does not, the block breaks with id
    // equal to R.id.no_audio. The nested bind never runs, and the message names no_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
