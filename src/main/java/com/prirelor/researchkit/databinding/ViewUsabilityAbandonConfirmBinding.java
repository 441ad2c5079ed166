/*
 * Binds the usability abandon confirmation layout, a LinearLayout with a CheckBox and abandon and
 * cancel Buttons. inflate builds it and bind resolves checkbox, abandon and cancel in that order,
 * throwing on the first id it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class ViewUsabilityAbandonConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind returns only after this lookup succeeds.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button abandon;

  @NonNull
  public final Button cancel;

  private ViewUsabilityAbandonConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull Button abandon, @NonNull Button cancel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.abandon = abandon;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityAbandonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityAbandonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching waits for addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_usability_abandon_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityAbandonConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.abandon;
      Button abandon = ViewBindings.findChildViewById(rootView, id);
      if (abandon == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // All three were found; the root cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new ViewUsabilityAbandonConfirmBinding((LinearLayout) rootView, checkbox, abandon, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial one; a layout
    // without cancel, for example, fails with a message ending in id/cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
