/*
 * Gives typed access to one row_feature_flag_override layout: a label text view and an options
 * spinner under a ConstraintLayout root. The flow matches the other bindings: inflate builds the
 * tree and hands it to bind, which looks up both children. It then returns the binding or throws
 * naming the missing ID.
 */
package com.prirelor.features.testflags.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.features.testflags.R;

public final class RowFeatureFlagOverrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner options;

  private RowFeatureFlagOverrideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull Spinner options) {
    this.rootView = rootView;
    this.label = label;
    this.options = options;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeatureFlagOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeatureFlagOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself. Attaching is done below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_feature_flag_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeatureFlagOverrideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labelled block leaves id set to the failed lookup. label is checked before
    // options, so with both absent the error names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.options;
      Spinner options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout, otherwise binding fails
      // with a ClassCastException.
      return new RowFeatureFlagOverrideBinding((ConstraintLayout) rootView, label, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
