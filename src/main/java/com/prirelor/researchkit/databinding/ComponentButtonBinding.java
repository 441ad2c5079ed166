/*
 * Turns the component_button layout into typed fields. Its views are inflated directly into a
 * caller-supplied parent instead of under a root of their own. inflate adds them to the parent and
 * then binds the parent, so getRoot returns that parent. bind finds the container, divider and
 * proceed button beneath it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button buttonProceed;

  private ComponentButtonBinding(@NonNull View rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull Button buttonProceed) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.buttonProceed = buttonProceed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go straight into parent, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Binding parent afterwards lets
    // the lookups see those children.
    inflater.inflate(R.layout.component_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ComponentButtonBinding(rootView, buttonContainer, buttonDivider, buttonProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
