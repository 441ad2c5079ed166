/*
 * Gives typed access to the six named views of the toolbar layout. inflate places the layout's
 * views inside the caller's parent and then binds that parent. bind searches a hierarchy that
 * already exists and either returns a complete instance or throws, naming the first missing view.
 * The fields are final and set once, so an instance never refers to views outside the hierarchy it
 * was built from.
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
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarMenuButtonView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewUsabilityToolbarBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent passed in, because the layout's views were
   * added to it rather than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UsabilityToolbarMenuButtonView menu;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LinearLayout recording;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ConstraintLayout topSection;

  private ViewUsabilityToolbarBinding(@NonNull View rootView,
      @NonNull UsabilityToolbarMenuButtonView menu,
      @NonNull LinearProgressIndicator progress, @NonNull LinearLayout recording,
      @NonNull MaterialToolbar toolbar, @NonNull View toolbarDivider,
      @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.menu = menu;
    this.progress = progress;
    this.recording = recording;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since bind needs a real container to search and to return as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so parent is the only place later lookups can
    // find them.
    inflater.inflate(R.layout.view_usability_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Six lookups run in the order menu, progress, recording, toolbar, toolbar_divider,
    // top_section, and the first null breaks out. If both recording and toolbar were absent, the
    // error would name recording, because it is checked first.
    missingId: {
      id = R.id.menu;
      UsabilityToolbarMenuButtonView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view, which lets all six fields be declared
      // non-null.
      return new ViewUsabilityToolbarBinding(rootView, menu, progress, recording, toolbar,
          toolbarDivider, topSection);
    }
    // getResourceName gives the package-qualified name, so the message reads like "Missing
    // required view with ID: <package>:id/top_section" rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
