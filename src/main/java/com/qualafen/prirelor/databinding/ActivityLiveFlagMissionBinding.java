/*
 * Binds the activity_live_flag_mission layout, whose root is a ScrollView, into a holder of
 * twenty-three required views. Most are stored as found, including five dividers and five CheckBox
 * flag items, each its own field; success_container alone is wrapped in a nested binding. Callers
 * inflate through either overload or pass an existing root to bind, which checks the ids in a
 * fixed order, builds the holder only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextArea;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

public final class ActivityLiveFlagMissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BkTextArea bkEditText;

  /**
   * Here bottom_bar is a plain Button, whereas the layout behind ActivityLiveFeedbackV3Binding
   * uses the same id for an included layout; each binding types an id by its own layout.
   */
  @NonNull
  public final Button bottomBar;

  @NonNull
  public final TextView dataPrivacy;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout flagContainer;

  /**
   * The five flag items are separate fields, not a list; code that reads all of them must name
   * each one, and adding a sixth means a new field, constructor argument and lookup.
   */
  @NonNull
  public final CheckBox flagItem1;

  @NonNull
  public final CheckBox flagItem2;

  @NonNull
  public final CheckBox flagItem3;

  @NonNull
  public final CheckBox flagItem4;

  @NonNull
  public final CheckBox flagItem5;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView missionFeedbackHeader;

  @NonNull
  public final TextView missionFeedbackInputHeader;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final LinearLayout missionNameContainer;

  @NonNull
  public final TextView missionType;

  /**
   * A nested binding for an included layout, the same ViewSuccessSurveyMessageBinding type that
   * ActivityLiveFeedbackV3Binding uses for its own success_container.
   */
  @NonNull
  public final ViewSuccessSurveyMessageBinding successContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityLiveFlagMissionBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BkTextArea bkEditText, @NonNull Button bottomBar,
      @NonNull TextView dataPrivacy, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull ConstraintLayout flagContainer, @NonNull CheckBox flagItem1,
      @NonNull CheckBox flagItem2, @NonNull CheckBox flagItem3, @NonNull CheckBox flagItem4,
      @NonNull CheckBox flagItem5, @NonNull ShapeableImageView image,
      @NonNull TextView missionFeedbackHeader, @NonNull TextView missionFeedbackInputHeader,
      @NonNull TextView missionName, @NonNull LinearLayout missionNameContainer,
      @NonNull TextView missionType, @NonNull ViewSuccessSurveyMessageBinding successContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bkEditText = bkEditText;
    this.bottomBar = bottomBar;
    this.dataPrivacy = dataPrivacy;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.flagContainer = flagContainer;
    this.flagItem1 = flagItem1;
    this.flagItem2 = flagItem2;
    this.flagItem3 = flagItem3;
    this.flagItem4 = flagItem4;
    this.flagItem5 = flagItem5;
    this.image = image;
    this.missionFeedbackHeader = missionFeedbackHeader;
    this.missionFeedbackInputHeader = missionFeedbackInputHeader;
    this.missionName = missionName;
    this.missionNameContainer = missionNameContainer;
    this.missionType = missionType;
    this.successContainer = successContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFlagMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFlagMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the ScrollView root instead of the parent; a non-null parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_live_flag_mission, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since the view is added by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFlagMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call and lands on the throw, with id naming
    // the lookup that returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bk_edit_text;
      BkTextArea bkEditText = ViewBindings.findChildViewById(rootView, id);
      if (bkEditText == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      Button bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.data_privacy;
      TextView dataPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dataPrivacy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.flag_container;
      ConstraintLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.flag_item_1;
      // Each CheckBox is looked up on its own; if flag_item_3 is missing, id becomes
      // R.id.flag_item_3 and flag_item_4 onward are never searched.
      CheckBox flagItem1 = ViewBindings.findChildViewById(rootView, id);
      if (flagItem1 == null) {
        break missingId;
      }

      id = R.id.flag_item_2;
      CheckBox flagItem2 = ViewBindings.findChildViewById(rootView, id);
      if (flagItem2 == null) {
        break missingId;
      }

      id = R.id.flag_item_3;
      CheckBox flagItem3 = ViewBindings.findChildViewById(rootView, id);
      if (flagItem3 == null) {
        break missingId;
      }

      id = R.id.flag_item_4;
      CheckBox flagItem4 = ViewBindings.findChildViewById(rootView, id);
      if (flagItem4 == null) {
        break missingId;
      }

      id = R.id.flag_item_5;
      CheckBox flagItem5 = ViewBindings.findChildViewById(rootView, id);
      if (flagItem5 == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mission_feedback_header;
      TextView missionFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.mission_feedback_input_header;
      TextView missionFeedbackInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionFeedbackInputHeader == null) {
        break missingId;
      }

      id = R.id.mission_name;
      TextView missionName = ViewBindings.findChildViewById(rootView, id);
      if (missionName == null) {
        break missingId;
      }

      id = R.id.mission_name_container;
      LinearLayout missionNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionNameContainer == null) {
        break missingId;
      }

      id = R.id.mission_type;
      TextView missionType = ViewBindings.findChildViewById(rootView, id);
      if (missionType == null) {
        break missingId;
      }

      id = R.id.success_container;
      // Found as a plain View because it is the root of an included layout; the next step wraps it
      // in that layout's binding.
      View successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }
      // Only this binding, not the raw view, is passed to the constructor, so successContainer
      // exposes the included layout's views.
      ViewSuccessSurveyMessageBinding bindingSuccessContainer = ViewSuccessSurveyMessageBinding.bind(successContainer);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast fails with a
      // ClassCastException, not the missing-view error, if the root is not a ScrollView.
      return new ActivityLiveFlagMissionBinding((ScrollView) rootView, appBarLayout, bkEditText,
          bottomBar, dataPrivacy, divider, divider2, divider3, divider4, divider5, flagContainer,
          flagItem1, flagItem2, flagItem3, flagItem4, flagItem5, image, missionFeedbackHeader,
          missionFeedbackInputHeader, missionName, missionNameContainer, missionType,
          bindingSuccessContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // Missing required view with ID: followed by that name, for example the one for R.id.toolbar
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
