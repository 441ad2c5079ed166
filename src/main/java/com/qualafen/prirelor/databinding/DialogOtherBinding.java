/*
 * Binds R.layout.dialog_other, exposing its single EditText field named other alongside the
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up the
 * one required id and either constructs the binding or throws an exception naming the missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class DialogOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText other;

  /**
   * Private, so an instance exists only after bind has found the EditText, and the field is never
   * null.
   */
  private DialogOtherBinding(@NonNull ConstraintLayout rootView, @NonNull EditText other) {
    this.rootView = rootView;
    this.other = other;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives this layout's root; a true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.other;
      EditText other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      return new DialogOtherBinding((ConstraintLayout) rootView, other);
    }
    // Reached only through the break, when id still holds R.id.other; the message then ends with
    // that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
