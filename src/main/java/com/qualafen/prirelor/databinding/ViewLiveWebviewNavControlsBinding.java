/*
 * Inflates the navigation-controls layout and pulls out its six child views by id once, holding
 * them in final fields so callers never repeat the lookups. Both inflate overloads end in bind,
 * the one place that checks every required view is present and casts the root to ConstraintLayout.
 * Lookups run in field order. The first view that cannot be found stops the process and produces
 * an exception naming that view's resource. An instance only holds references. It sets no
 * listeners and changes no view state.
 */
package com.qualafen.prirelor.databinding;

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

import com.qualafen.prirelor.R;

public final class ViewLiveWebviewNavControlsBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout before this runs.
   */
  private ViewLiveWebviewNavControlsBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewLiveWebviewNavControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWebviewNavControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_webview_nav_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWebviewNavControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backward;
      // findChildViewById searches below rootView rather than matching rootView itself, and a null
      // result jumps straight past the construction to the error path.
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

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException rather than the missing-view error.
      return new ViewLiveWebviewNavControlsBinding((ConstraintLayout) rootView, backward, forward,
          groupNav, refresh, tabIcon, tabNumber);
    }
    // Example: if the layout has backward but lacks forward, the break leaves id at R.id.forward,
    // so the message carries that entry's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
