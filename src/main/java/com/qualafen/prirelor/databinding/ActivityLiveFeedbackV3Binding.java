/*
 * Binds the activity_live_feedback_v3 layout, rooted in a ConstraintLayout, into a holder of
 * fourteen required children. Ten are stored as the views found, while four ids (bottom_bar,
 * flag_footer, mission_complete_view and success_container) mark included layouts: bind finds each
 * as a plain View and hands it to that layout's own binding class, so those fields hold nested
 * bindings whose views are reached through them. Both inflate overloads end in bind, which checks
 * ids in a fixed order and throws a NullPointerException naming the first that is absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.databinding.ViewMissionCompletedBinding;
import com.prirelor.ui_components.databinding.BkFlagFooterBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualafen.prirelor.R;

public final class ActivityLiveFeedbackV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a view; its root is the view found under bottom_bar, and its children
   * are reached through its own fields.
   */
  @NonNull
  public final ViewLiveFeedbackBottomBarBinding bottomBar;

  @NonNull
  public final ConstraintLayout bottomBarContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final BkFlagFooterBinding flagFooter;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Only the RecyclerView reference is stored; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView liveFeedback;

  @NonNull
  public final ViewMissionCompletedBinding missionCompleteView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewSuccessSurveyMessageBinding successContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topQuestionDivider;

  private ActivityLiveFeedbackV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewLiveFeedbackBottomBarBinding bottomBar,
      @NonNull ConstraintLayout bottomBarContainer, @NonNull View buttonDivider,
      @NonNull View divider1, @NonNull BkFlagFooterBinding flagFooter, @NonNull TextView header,
      @NonNull ConstraintLayout headerContainer, @NonNull RecyclerView liveFeedback,
      @NonNull ViewMissionCompletedBinding missionCompleteView, @NonNull ScrollView scrollView,
      @NonNull ViewSuccessSurveyMessageBinding successContainer, @NonNull MaterialToolbar toolbar,
      @NonNull View topQuestionDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.bottomBarContainer = bottomBarContainer;
    this.buttonDivider = buttonDivider;
    this.divider1 = divider1;
    this.flagFooter = flagFooter;
    this.header = header;
    this.headerContainer = headerContainer;
    this.liveFeedback = liveFeedback;
    this.missionCompleteView = missionCompleteView;
    this.scrollView = scrollView;
    this.successContainer = successContainer;
    this.toolbar = toolbar;
    this.topQuestionDivider = topQuestionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFeedbackV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFeedbackV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind needs;
    // attaching is done separately below when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_live_feedback_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFeedbackV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Looked up as a plain View; typed access comes from the nested binding built from it on the
      // next step.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw bottomBar view, is what the constructor receives, so the
      // field exposes the included layout's views.
      ViewLiveFeedbackBottomBarBinding bindingBottomBar = ViewLiveFeedbackBottomBarBinding.bind(bottomBar);

      id = R.id.bottom_bar_container;
      ConstraintLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flag_footer;
      View flagFooter = ViewBindings.findChildViewById(rootView, id);
      if (flagFooter == null) {
        break missingId;
      }
      // Same pattern as bottom_bar: the footer's binding class comes from the ui_components
      // package and is built on the found view.
      BkFlagFooterBinding bindingFlagFooter = BkFlagFooterBinding.bind(flagFooter);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.live_feedback;
      RecyclerView liveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedback == null) {
        break missingId;
      }

      id = R.id.mission_complete_view;
      View missionCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (missionCompleteView == null) {
        break missingId;
      }
      ViewMissionCompletedBinding bindingMissionCompleteView = ViewMissionCompletedBinding.bind(missionCompleteView);

      // The resource id here is scrollView, in camel case, so renaming it in the layout must keep
      // this exact spelling for the R.id reference to compile.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.success_container;
      View successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }
      ViewSuccessSurveyMessageBinding bindingSuccessContainer = ViewSuccessSurveyMessageBinding.bind(successContainer);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_question_divider;
      View topQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (topQuestionDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the four nested bindings are passed in
      // place of their raw root views, and the cast requires the root to be a ConstraintLayout.
      return new ActivityLiveFeedbackV3Binding((ConstraintLayout) rootView, appBarLayout,
          bindingBottomBar, bottomBarContainer, buttonDivider, divider1, bindingFlagFooter, header,
          headerContainer, liveFeedback, bindingMissionCompleteView, scrollView,
          bindingSuccessContainer, toolbar, topQuestionDivider);
    }
    // id holds the last id tried, so the message names the first missing view; if header is
    // absent, for example, the text ends with the resource name for R.id.header and the seven
    // later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
