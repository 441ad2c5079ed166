/*
 * Binds the view_scale layout, a ConstraintLayout root holding min and max labels, a SeekBar input
 * and a TextView output, into final typed fields. inflate builds the tree and delegates to bind.
 * bind looks up the four children in order and either constructs the binding or throws, naming the
 * first missing id. Nothing in this class links the SeekBar to the output text; that is done
 * through these fields by whoever holds the binding.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewScaleBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Maximum value label.
   */
  @NonNull
  public final TextView maxLabel;

  /**
   * Minimum value label.
   */
  @NonNull
  public final TextView minLabel;

  /**
   * SeekBar component.
   */
  @NonNull
  public final SeekBar valueInput;

  /**
   * Value output TextView.
   */
  @NonNull
  public final TextView valueOutput;

  private ViewScaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxLabel,
      @NonNull TextView minLabel, @NonNull SeekBar valueInput, @NonNull TextView valueOutput) {
    this.rootView = rootView;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.valueInput = valueInput;
    this.valueOutput = valueOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, so bind receives
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.view_scale, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that failed, so the message below names exactly that
    // view; for a missing value_input it names value_input, not value_output.
    missingId: {
      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.value_input;
      SeekBar valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.value_output;
      TextView valueOutput = ViewBindings.findChildViewById(rootView, id);
      if (valueOutput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all four children were found.
      return new ViewScaleBinding((ConstraintLayout) rootView, maxLabel, minLabel, valueInput,
          valueOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
