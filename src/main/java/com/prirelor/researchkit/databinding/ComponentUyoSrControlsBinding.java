/*
 * Binds the component_uyo_sr_controls layout by inflating it into a required parent, which then
 * becomes the binding's root. bind finds button_start and then button_stop below that root. It
 * throws NullPointerException naming the first id it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentUyoSrControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final Button buttonStop;

  private ComponentUyoSrControlsBinding(@NonNull View rootView, @NonNull Button buttonStart,
      @NonNull Button buttonStop) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.buttonStop = buttonStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUyoSrControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout to parent, so bind searches parent rather than a new root
    // view.
    inflater.inflate(R.layout.component_uyo_sr_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentUyoSrControlsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // If both buttons are missing, button_start is reported because it is checked first. The
    // resource name is looked up only on failure.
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

      // rootView is kept as a plain View, so getRoot returns the parent that was passed to
      // inflate.
      return new ComponentUyoSrControlsBinding(rootView, buttonStart, buttonStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
