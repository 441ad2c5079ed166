/*
 * Gives typed access to the twelve named child views of the activity_stim_viewer layout under a
 * ConstraintLayout root, among them a ViewPager2, a LinePageIndicator, three ImageButtons, a
 * ProgressBar, a constraint Group and three nested ConstraintLayouts. Callers inflate or bind once
 * and then use the final public fields. Every id is resolved in bind before the constructor runs,
 * so a returned binding never lacks a view; the first missing id instead ends in a
 * NullPointerException that names it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.LinePageIndicator;

public final class ActivityStimViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * Group is a ConstraintLayout helper that is itself a View subclass, which is why it can be
   * found and held like the other children.
   */
  @NonNull
  public final Group gButtonUi;

  @NonNull
  public final ConstraintLayout loadedLayout;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ViewPager2 vpStimuli;

  /**
   * Arguments are positional and several share a type (three ImageButtons and three
   * ConstraintLayouts), so a swapped pair still compiles; keep this order matched to the call at
   * the end of bind.
   */
  private ActivityStimViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExit, @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull TextView errorLabel, @NonNull ConstraintLayout errorLayout, @NonNull Group gButtonUi,
      @NonNull ConstraintLayout loadedLayout, @NonNull ProgressBar loadingIcon,
      @NonNull ConstraintLayout loadingLayout, @NonNull LinePageIndicator pageIndicator,
      @NonNull Button retryButton, @NonNull ViewPager2 vpStimuli) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.errorLabel = errorLabel;
    this.errorLayout = errorLayout;
    this.gButtonUi = gButtonUi;
    this.loadedLayout = loadedLayout;
    this.loadingIcon = loadingIcon;
    this.loadingLayout = loadingLayout;
    this.pageIndicator = pageIndicator;
    this.retryButton = retryButton;
    this.vpStimuli = vpStimuli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStimViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStimViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; attaching by
    // hand then leaves bind working on that root, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_stim_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStimViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first miss; for example, if btn_next and
    // vp_stimuli are both absent, the message names btn_next.
    missingId: {
      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // error_layout, loaded_layout and loading_layout are all read as ConstraintLayout; a view of
      // another class under one of these ids throws ClassCastException at the assignment instead
      // of yielding null.
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.g_button_ui;
      Group gButtonUi = ViewBindings.findChildViewById(rootView, id);
      if (gButtonUi == null) {
        break missingId;
      }

      id = R.id.loaded_layout;
      ConstraintLayout loadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadedLayout == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.vp_stimuli;
      ViewPager2 vpStimuli = ViewBindings.findChildViewById(rootView, id);
      if (vpStimuli == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityStimViewerBinding((ConstraintLayout) rootView, btnExit, btnNext,
          btnPrevious, errorLabel, errorLayout, gButtonUi, loadedLayout, loadingIcon, loadingLayout,
          pageIndicator, retryButton, vpStimuli);
    }
    // getResourceName renders the numeric id in package:type/name form so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
