/*
 * Binds the component_screen_record_controls layout, which is inflated directly into a parent
 * supplied by the caller; that parent then serves as the binding's root. bind finds two buttons
 * and a checkbox among the root's descendants in a fixed order. It throws NullPointerException
 * naming the first id it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentScreenRecordControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final CheckBox checkbox;

  private ComponentScreenRecordControlsBinding(@NonNull View rootView,
      @NonNull Button buttonStart, @NonNull Button buttonStop, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.buttonStop = buttonStop;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScreenRecordControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because this method only inflates the layout into an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and the return value is not used, so bind searches
    // parent itself.
    inflater.inflate(R.layout.component_screen_record_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentScreenRecordControlsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // The checks run in the order button_start, button_stop, checkbox. If several views are
    // missing, the earliest in that order is the one reported.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ComponentScreenRecordControlsBinding(rootView, buttonStart, buttonStop, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
