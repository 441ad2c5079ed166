/*
 * Binds the bk_radio_button layout: a ConstraintLayout root holding a MaterialRadioButton, num and
 * subtitle labels, an EditText input, a labeledScale group and a Barrier. Both inflate overloads
 * feed bind, which resolves all six children by ID before casting the root. If a child is absent,
 * bind throws with the resource name of the first missing one.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class BkRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout labeledScale;

  @NonNull
  public final TextView num;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final TextView subtitle;

  private BkRadioButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText input, @NonNull ConstraintLayout labeledScale, @NonNull TextView num,
      @NonNull MaterialRadioButton radio, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.input = input;
    this.labeledScale = labeledScale;
    this.num = num;
    this.radio = radio;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent LayoutParams are applied, so the caller adds the root
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here and addView below does the attaching. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bk_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is a required child as well, so a layout without it fails here even though a
      // Barrier draws nothing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.labeled_scale;
      ConstraintLayout labeledScale = ViewBindings.findChildViewById(rootView, id);
      if (labeledScale == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // non-ConstraintLayout root could cause a ClassCastException.
      return new BkRadioButtonBinding((ConstraintLayout) rootView, barrier, input, labeledScale, num,
          radio, subtitle);
    }
    // The labeled break leaves id set to the failed lookup, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
