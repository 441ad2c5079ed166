/*
 * Gives typed access to the live stimulus toolbar layout, which it adds into a caller-supplied
 * container: a control container and divider, a bottom guideline, web-view navigation controls, a
 * prompt toggle and an interceptable top section. inflate attaches the layout's views to the
 * parent and binds against it, so the parent is the root. bind resolves the children in order. The
 * navigation controls are wrapped in their own ViewLiveWebviewNavControlsBinding, so their views
 * are reached through nav.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.ui.screenrecord.InterceptableConstraintLayout;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskPromptToggleView;
import com.qualafen.prirelor.R;

public final class ViewLiveStimToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final View controlDivider;

  @NonNull
  public final Guideline gBottom;

  @NonNull
  public final ViewLiveWebviewNavControlsBinding nav;

  @NonNull
  public final UsabilityTaskPromptToggleView promptToggle;

  @NonNull
  public final InterceptableConstraintLayout topSection;

  private ViewLiveStimToolbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controlContainer, @NonNull View controlDivider,
      @NonNull Guideline gBottom, @NonNull ViewLiveWebviewNavControlsBinding nav,
      @NonNull UsabilityTaskPromptToggleView promptToggle,
      @NonNull InterceptableConstraintLayout topSection) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.controlDivider = controlDivider;
    this.gBottom = gBottom;
    this.nav = nav;
    this.promptToggle = promptToggle;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStimToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the toolbar's views are added directly into it and the parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_live_stim_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveStimToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the first missing child in this sequence is the one
    // named. If g_bottom and top_section are both absent, g_bottom is reported.
    missingId: {
      id = R.id.control_container;
      ConstraintLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.control_divider;
      View controlDivider = ViewBindings.findChildViewById(rootView, id);
      if (controlDivider == null) {
        break missingId;
      }

      id = R.id.g_bottom;
      // A Guideline is a view in the hierarchy, so it is found by id like the other children.
      Guideline gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.nav;
      // The included navigation controls are found as a plain View and bound into a nested binding
      // right away. If a later lookup fails, that nested binding is discarded along with the rest.
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      ViewLiveWebviewNavControlsBinding binding_nav = ViewLiveWebviewNavControlsBinding.bind(nav);

      id = R.id.prompt_toggle;
      UsabilityTaskPromptToggleView promptToggle = ViewBindings.findChildViewById(rootView, id);
      if (promptToggle == null) {
        break missingId;
      }

      id = R.id.top_section;
      InterceptableConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root is passed without a cast because it is typed as View, so whatever container the
      // toolbar was inflated into is accepted.
      return new ViewLiveStimToolbarBinding(rootView, controlContainer, controlDivider, gBottom,
          binding_nav, promptToggle, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
