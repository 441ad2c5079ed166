/*
 * Gives typed access to the nine views of the video-validation layout: an audio check and a
 * duration check, each an icon with a text, plus two Barriers, a Guideline, a separator view and a
 * user file prompt. inflate adds the layout's views into the given parent and binds against it, so
 * parent is the root. bind looks up every ID in alphabetical field order and fails on the first
 * one missing, naming it in the exception.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkVideoValidationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barriers and Guidelines are ConstraintLayout helper views used for positioning; they are bound
   * like any other view that has an ID.
   */
  @NonNull
  public final Barrier audioBarrier;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View audioSeparator;

  @NonNull
  public final ImageView checkAudioIcon;

  @NonNull
  public final TextView checkAudioText;

  @NonNull
  public final ImageView checkDurationIcon;

  @NonNull
  public final TextView checkDurationText;

  @NonNull
  public final Barrier durationBarrier;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView userFilePrompt;

  private BkVideoValidationBinding(@NonNull View rootView, @NonNull Barrier audioBarrier,
      @NonNull View audioSeparator, @NonNull ImageView checkAudioIcon,
      @NonNull TextView checkAudioText, @NonNull ImageView checkDurationIcon,
      @NonNull TextView checkDurationText, @NonNull Barrier durationBarrier,
      @NonNull Guideline guidelineStart, @NonNull TextView userFilePrompt) {
    this.rootView = rootView;
    this.audioBarrier = audioBarrier;
    this.audioSeparator = audioSeparator;
    this.checkAudioIcon = checkAudioIcon;
    this.checkAudioText = checkAudioText;
    this.checkDurationIcon = checkDurationIcon;
    this.checkDurationText = checkDurationText;
    this.durationBarrier = durationBarrier;
    this.guidelineStart = guidelineStart;
    this.userFilePrompt = userFilePrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkVideoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because @NonNull is only an annotation; the
    // NullPointerException then carries the word "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with attachment to parent, so bind(parent) below can find the new children by ID.
    inflater.inflate(R.layout.bk_video_validation, parent);
    return bind(parent);
  }

  @NonNull
  public static BkVideoValidationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the ID just tried, so
    // the code after the block knows which view to name. If, say, duration_barrier is missing, the
    // six earlier lookups succeed, id equals R.id.duration_barrier, and the two later ones are
    // never tried.
    missingId: {
      id = R.id.audio_barrier;
      Barrier audioBarrier = ViewBindings.findChildViewById(rootView, id);
      if (audioBarrier == null) {
        break missingId;
      }

      id = R.id.audio_separator;
      View audioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (audioSeparator == null) {
        break missingId;
      }

      id = R.id.check_audio_icon;
      ImageView checkAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkAudioIcon == null) {
        break missingId;
      }

      id = R.id.check_audio_text;
      TextView checkAudioText = ViewBindings.findChildViewById(rootView, id);
      if (checkAudioText == null) {
        break missingId;
      }

      id = R.id.check_duration_icon;
      ImageView checkDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkDurationIcon == null) {
        break missingId;
      }

      id = R.id.check_duration_text;
      TextView checkDurationText = ViewBindings.findChildViewById(rootView, id);
      if (checkDurationText == null) {
        break missingId;
      }

      id = R.id.duration_barrier;
      Barrier durationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (durationBarrier == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      // The cast to Guideline is checked at assignment, so a different view type under this ID
      // throws ClassCastException rather than the missing-view error.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.user_file_prompt;
      TextView userFilePrompt = ViewBindings.findChildViewById(rootView, id);
      if (userFilePrompt == null) {
        break missingId;
      }

      return new BkVideoValidationBinding(rootView, audioBarrier, audioSeparator, checkAudioIcon,
          checkAudioText, checkDurationIcon, checkDurationText, durationBarrier, guidelineStart,
          userFilePrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
