/*
 * Binds the follow-up variant of the usability toolbar. Besides direct child views, two parts of
 * this layout (follow_up and nav) are wrapped in their own binding classes, so the resulting
 * object holds a tree of bindings. inflate adds the layout into the caller's parent and binds that
 * parent. bind searches an existing hierarchy in a fixed order, builds each nested binding as soon
 * as its container view is found, and throws if any required view is absent. After a successful
 * bind, every field and every nested binding refers to a live view under the same root.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.InterceptableConstraintLayout;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskPromptToggleView;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarMenuButtonView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewUsabilityToolbarFollowupBinding implements ViewBinding {
  /**
   * Set to the caller's parent when created through inflate, so getRoot returns that container and
   * not a layout-owned view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final View controlDivider;

  /**
   * A nested binding rather than a view. Its own fields reach views inside the follow_up
   * container, and its root is the view found under that id.
   */
  @NonNull
  public final ViewTaskFollowupToolbarBinding followUp;

  @NonNull
  public final UsabilityToolbarMenuButtonView menu;

  /**
   * Nested binding for the container with id nav. Its fields give access to the navigation
   * controls inside that container.
   */
  @NonNull
  public final ViewUsabilityWebviewNavControlsBinding nav;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final UsabilityTaskPromptToggleView promptToggle;

  @NonNull
  public final LinearLayout recording;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final InterceptableConstraintLayout topSection;

  private ViewUsabilityToolbarFollowupBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controlContainer, @NonNull View controlDivider,
      @NonNull ViewTaskFollowupToolbarBinding followUp,
      @NonNull UsabilityToolbarMenuButtonView menu, @NonNull ViewUsabilityWebviewNavControlsBinding nav,
      @NonNull LinearProgressIndicator progress, @NonNull UsabilityTaskPromptToggleView promptToggle,
      @NonNull LinearLayout recording, @NonNull MaterialToolbar toolbar,
      @NonNull InterceptableConstraintLayout topSection) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.controlDivider = controlDivider;
    this.followUp = followUp;
    this.menu = menu;
    this.nav = nav;
    this.progress = progress;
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
  public static ViewUsabilityToolbarFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since bind needs a container both to search and
    // to return as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, which is why parent is then passed to bind instead of
    // the inflate result.
    inflater.inflate(R.layout.view_usability_toolbar_followup, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityToolbarFollowupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run from control_container to top_section. The first absent view stops the process,
    // and the later views are never searched. When several views are missing, only the earliest
    // one in this order appears in the message.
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

      id = R.id.follow_up;
      // Found as a plain View because it is only handed to the nested bind below, which checks its
      // type and contents itself.
      View followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }
      // Runs before the menu lookup. Any exception it throws propagates directly rather than
      // through the break, so the lookups that follow are never attempted.
      ViewTaskFollowupToolbarBinding followUpBinding = ViewTaskFollowupToolbarBinding.bind(followUp);

      id = R.id.menu;
      UsabilityToolbarMenuButtonView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav;
      // Located by the same id name that other bindings in this package use for their nav
      // container, and checked for null before it is wrapped.
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // The nested bind shown for nav controls casts this view to ConstraintLayout and throws when
      // one of its inner views is missing. For example, a missing tab_number inside nav is
      // reported by name, even if a later outer view such as toolbar is also absent.
      ViewUsabilityWebviewNavControlsBinding navBinding = ViewUsabilityWebviewNavControlsBinding.bind(nav);

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Each nested binding, not the raw container view, is stored, so callers reach inner views
      // through followUp and nav.
      return new ViewUsabilityToolbarFollowupBinding(rootView, controlContainer, controlDivider,
          followUpBinding, menu, navBinding, progress, promptToggle, recording, toolbar, topSection);
    }
    // The id is still the failing direct lookup here, because failures inside nested binds never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
