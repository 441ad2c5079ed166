/*
 * Binds the toolbar variant that carries the task prompt text, an end-task button and a nested
 * navigation-controls binding. inflate adds the layout into the caller's parent and binds that
 * parent as root. bind walks twelve required ids in a fixed order and wraps the nav container in
 * its own binding as soon as it is found. Any missing view, whether direct or inside nav, stops
 * binding with an exception, so a returned instance always has every field set.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.InterceptableConstraintLayout;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskPromptToggleView;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarMenuButtonView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ViewUsabilityToolbarWithPromptBinding implements ViewBinding {
  /**
   * Holds the caller's parent when built by inflate, so getRoot returns the container the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final View controlDivider;

  @NonNull
  public final Button endTaskBtn;

  @NonNull
  public final Guideline gBottom;

  @NonNull
  public final UsabilityToolbarMenuButtonView menu;

  /**
   * Nested binding, not a view. Its fields reach the controls inside the nav container, and it is
   * built during this class's bind.
   */
  @NonNull
  public final ViewUsabilityWebviewNavControlsBinding nav;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final FrameLayout promptContainer;

  @NonNull
  public final UsabilityTaskPromptToggleView promptToggle;

  @NonNull
  public final LinearLayout recording;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final InterceptableConstraintLayout topSection;

  private ViewUsabilityToolbarWithPromptBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controlContainer, @NonNull View controlDivider,
      @NonNull Button endTaskBtn, @NonNull Guideline gBottom,
      @NonNull UsabilityToolbarMenuButtonView menu, @NonNull ViewUsabilityWebviewNavControlsBinding nav,
      @NonNull TextView prompt, @NonNull FrameLayout promptContainer,
      @NonNull UsabilityTaskPromptToggleView promptToggle, @NonNull LinearLayout recording,
      @NonNull MaterialToolbar toolbar, @NonNull InterceptableConstraintLayout topSection) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.controlDivider = controlDivider;
    this.endTaskBtn = endTaskBtn;
    this.gBottom = gBottom;
    this.menu = menu;
    this.nav = nav;
    this.prompt = prompt;
    this.promptContainer = promptContainer;
    this.promptToggle = promptToggle;
    this.recording = recording;
    this.toolbar = toolbar;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityToolbarWithPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, because the parent becomes both the search root and
    // the returned root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why the result is discarded and parent is
    // bound.
    inflater.inflate(R.layout.view_usability_toolbar_with_prompt, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityToolbarWithPromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Twelve lookups run from control_container to top_section. The first null ends the search, so
    // a missing endTaskBtn is reported even when prompt is also missing, because it is checked
    // earlier.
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

      id = R.id.end_task_btn;
      Button endTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (endTaskBtn == null) {
        break missingId;
      }

      id = R.id.g_bottom;
      // A Guideline is treated like any other required view: if it is absent, binding fails just
      // as it does for a visible control.
      Guideline gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.menu;
      UsabilityToolbarMenuButtonView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav;
      // Fetched as a plain View because its type and inner views are checked by the nested bind
      // that follows.
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // The nested bind casts nav to ConstraintLayout and names any missing inner view in its own
      // exception. That exception escapes immediately, so prompt and the lookups after it are
      // never attempted.
      ViewUsabilityWebviewNavControlsBinding navBinding = ViewUsabilityWebviewNavControlsBinding.bind(nav);

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.prompt_container;
      FrameLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      id = R.id.prompt_toggle;
      UsabilityTaskPromptToggleView promptToggle = ViewBindings.findChildViewById(rootView, id);
      if (promptToggle == null) {
        break missingId;
      }

      id = R.id.recording;
      LinearLayout recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_section;
      InterceptableConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Stores navBinding rather than the nav view, so callers use nav.backward and similar fields
      // to reach the inner controls.
      return new ViewUsabilityToolbarWithPromptBinding(rootView, controlContainer, controlDivider,
          endTaskBtn, gBottom, menu, navBinding, prompt, promptContainer, promptToggle, recording,
          toolbar, topSection);
    }
    // Reached only through a break, so id names a missing direct child and never a view inside
    // nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
