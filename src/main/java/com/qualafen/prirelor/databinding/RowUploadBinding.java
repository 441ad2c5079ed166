/*
 * Binds an upload card: a CardView holding a cta button, a divider, labels for fileSize,
 * missionName, partNumber, partTitle and progressLabel, a ProgressBar, and three Guideline views.
 * inflate builds the tree and passes it to bind. bind resolves each of the eleven children in a
 * fixed order and hands them to the private constructor, which stores them in final fields. The
 * holder keeps no state beyond these references and the private root.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.row_upload
 */
public final class RowUploadBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class after all children are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cta;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fileSize;

  /**
   * Guidelines take part in binding like any other view, so a layout lacking guideline_bottom,
   * guideline_end or guideline_start fails to bind even though they only position other views.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView partTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressLabel;

  private RowUploadBinding(@NonNull CardView rootView, @NonNull Button cta, @NonNull View divider,
      @NonNull TextView fileSize, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView missionName,
      @NonNull TextView partNumber, @NonNull TextView partTitle, @NonNull ProgressBar progress,
      @NonNull TextView progressLabel) {
    this.rootView = rootView;
    this.cta = cta;
    this.divider = divider;
    this.fileSize = fileSize;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.missionName = missionName;
    this.partNumber = partNumber;
    this.partTitle = partTitle;
    this.progress = progress;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachToParent decides on its own whether
    // addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the same order as the fields are declared. The first null breaks
    // out with id set to that view's ID, and no later lookup runs.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // findChildViewById searches every descendant of the root through each child's findViewById,
      // so a guideline nested inside an inner container is still found.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.mission_name;
      TextView missionName = ViewBindings.findChildViewById(rootView, id);
      if (missionName == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.part_title;
      TextView partTitle = ViewBindings.findChildViewById(rootView, id);
      if (partTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of the wrong type is only reported once every
      // required child has been found.
      return new RowUploadBinding((CardView) rootView, cta, divider, fileSize, guidelineBottom,
          guidelineEnd, guidelineStart, missionName, partNumber, partTitle, progress,
          progressLabel);
    }
    // Builds the message from the resource name of the failed ID, for example one ending in
    // id/progress_label when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
