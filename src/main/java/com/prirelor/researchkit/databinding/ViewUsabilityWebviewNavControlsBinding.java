/*
 * Binds the six web navigation controls (back, forward, refresh, tab icon, tab count and a
 * constraint group) under a ConstraintLayout root. Besides inflate and bind for standalone use,
 * bind is also called by the follow-up and with-prompt toolbar bindings to wrap their nav
 * container. In that case, any missing view here aborts the outer binding as well.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewUsabilityWebviewNavControlsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers the root's concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backward;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final Group groupNav;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ImageButton tabIcon;

  @NonNull
  public final TextView tabNumber;

  private ViewUsabilityWebviewNavControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backward, @NonNull ImageButton forward, @NonNull Group groupNav,
      @NonNull ImageButton refresh, @NonNull ImageButton tabIcon, @NonNull TextView tabNumber) {
    this.rootView = rootView;
    this.backward = backward;
    this.forward = forward;
    this.groupNav = groupNav;
    this.refresh = refresh;
    this.tabIcon = tabIcon;
    this.tabNumber = tabNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityWebviewNavControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityWebviewNavControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for bind. A
    // separate addView handles attachment. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_usability_webview_nav_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityWebviewNavControlsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backward;
      ImageButton backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.group_nav;
      // Group is a ConstraintLayout helper view, and it is looked up and required the same way as
      // the buttons.
      Group groupNav = ViewBindings.findChildViewById(rootView, id);
      if (groupNav == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageButton tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A view of any other type passes all
      // six lookups and then throws ClassCastException here.
      return new ViewUsabilityWebviewNavControlsBinding((ConstraintLayout) rootView, backward,
          forward, groupNav, refresh, tabIcon, tabNumber);
    }
    // When reached as a nested bind, this exception propagates out through the enclosing binding's
    // bind call, naming the id inside the nav layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
