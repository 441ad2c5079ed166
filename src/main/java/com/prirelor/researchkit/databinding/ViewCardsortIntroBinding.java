/*
 * Binds the card sort intro layout under a ConstraintLayout root: a header banner, a scroll area,
 * a button inside its own container, and two divider views. The two inflate overloads create the
 * tree and delegate to bind. bind resolves the six children by id in declaration order and returns
 * a binding only when every lookup succeeds. The first miss ends the search and is reported by
 * resource name.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkHeaderBanner;

public final class ViewCardsortIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkHeaderBanner banner;

  @NonNull
  public final Button button;

  /**
   * A separate ConstraintLayout found by id beneath the root, not the root itself, so it is a
   * different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Typed only as View, so any view class may carry button_divider in the layout; toolbarDivider
   * below is the same.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View toolbarDivider;

  private ViewCardsortIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkHeaderBanner banner, @NonNull Button button,
      @NonNull ConstraintLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull NestedScrollView scroll, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.scroll = scroll;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardsortIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardsortIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first. parent, when given, lends layout params and receives the view
    // only through addView, which requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cardsort_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardsortIntroBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId:
    {
      id = R.id.banner;
      BkHeaderBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Plain View lookups accept any view with this id. The typed lookups above instead raise
      // ClassCastException if their id sits on a view of an incompatible class.
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new ViewCardsortIntroBinding((ConstraintLayout) rootView, banner, button,
          buttonContainer, buttonDivider, scroll, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
