/*
 * Binds the component_task_controls layout by inflating it straight into a required parent and
 * treating that parent as the root. bind looks up button_start, button_stop and checkbox beneath
 * it, in that order. It throws NullPointerException with the resource name of the first view that
 * is absent; otherwise every field is set.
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

public final class ComponentTaskControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final CheckBox checkbox;

  private ComponentTaskControlsBinding(@NonNull View rootView, @NonNull Button buttonStart,
      @NonNull Button buttonStop, @NonNull CheckBox checkbox) {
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
  public static ComponentTaskControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This method has no detached variant and the views exist only inside parent, so a null parent
    // is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_task_controls, parent);
    // Binding parent rather than the inflate result means getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ComponentTaskControlsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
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

      // This is reached only after all three lookups succeed. rootView is stored without a cast,
      // so any View type works as the root.
      return new ComponentTaskControlsBinding(rootView, buttonStart, buttonStop, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
