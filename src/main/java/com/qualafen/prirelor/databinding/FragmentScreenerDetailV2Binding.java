/*
 * Ties the view tree of the screener detail layout to typed fields, so callers can reach its ten
 * child views without looking each one up. Either inflate method builds the tree from
 * R.layout.fragment_screener_detail_v2 and passes it to bind. bind finds each child by id in a
 * fixed order and calls the private constructor only once every lookup has succeeded. The first
 * child that cannot be found stops binding with a NullPointerException naming its id, so a
 * returned object never holds a null field.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkDetailsAboutCompany;
import com.prirelor.ui_components.BkDetailsHeader;
import com.prirelor.ui_components.BkDetailsInviteButtons;
import com.prirelor.ui_components.BkDetailsMissionableInfo;
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsRequirements;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkDetailsStartDate;
import com.prirelor.ui_components.BkDetailsTimeToComplete;
import com.qualafen.prirelor.R;

public final class FragmentScreenerDetailV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to ConstraintLayout
   * to fill it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkDetailsAboutCompany bkAboutCompany;

  @NonNull
  public final BkDetailsInviteButtons bkButtons;

  @NonNull
  public final BkDetailsHeader bkHeader;

  @NonNull
  public final BkDetailsMissionableInfo bkMissionableInfo;

  @NonNull
  public final BkDetailsOverview bkOverview;

  @NonNull
  public final BkDetailsRequirements bkRequirements;

  @NonNull
  public final BkDetailsReward bkReward;

  @NonNull
  public final BkDetailsStartDate bkStartDate;

  @NonNull
  public final BkDetailsTimeToComplete bkTimeToComplete;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentScreenerDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BkDetailsAboutCompany bkAboutCompany, @NonNull BkDetailsInviteButtons bkButtons,
      @NonNull BkDetailsHeader bkHeader, @NonNull BkDetailsMissionableInfo bkMissionableInfo,
      @NonNull BkDetailsOverview bkOverview, @NonNull BkDetailsRequirements bkRequirements,
      @NonNull BkDetailsReward bkReward, @NonNull BkDetailsStartDate bkStartDate,
      @NonNull BkDetailsTimeToComplete bkTimeToComplete, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bkAboutCompany = bkAboutCompany;
    this.bkButtons = bkButtons;
    this.bkHeader = bkHeader;
    this.bkMissionableInfo = bkMissionableInfo;
    this.bkOverview = bkOverview;
    this.bkRequirements = bkRequirements;
    this.bkReward = bkReward;
    this.bkStartDate = bkStartDate;
    this.bkTimeToComplete = bkTimeToComplete;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentScreenerDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenerDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches; a given parent only supplies layout
    // params for the root, and attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.fragment_screener_detail_v2, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScreenerDetailV2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this block past the
    // return, so the code after the block sees the id that failed. Lookups run in this order, so
    // if bk_header and bk_reward were both missing, only bk_header would be reported.
    missingId: {
      id = R.id.bk_about_company;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException instead of yielding null.
      BkDetailsAboutCompany bkAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (bkAboutCompany == null) {
        break missingId;
      }

      id = R.id.bk_buttons;
      BkDetailsInviteButtons bkButtons = ViewBindings.findChildViewById(rootView, id);
      if (bkButtons == null) {
        break missingId;
      }

      id = R.id.bk_header;
      BkDetailsHeader bkHeader = ViewBindings.findChildViewById(rootView, id);
      if (bkHeader == null) {
        break missingId;
      }

      id = R.id.bk_missionable_info;
      BkDetailsMissionableInfo bkMissionableInfo = ViewBindings.findChildViewById(rootView, id);
      if (bkMissionableInfo == null) {
        break missingId;
      }

      id = R.id.bk_overview;
      BkDetailsOverview bkOverview = ViewBindings.findChildViewById(rootView, id);
      if (bkOverview == null) {
        break missingId;
      }

      id = R.id.bk_requirements;
      BkDetailsRequirements bkRequirements = ViewBindings.findChildViewById(rootView, id);
      if (bkRequirements == null) {
        break missingId;
      }

      id = R.id.bk_reward;
      BkDetailsReward bkReward = ViewBindings.findChildViewById(rootView, id);
      if (bkReward == null) {
        break missingId;
      }

      id = R.id.bk_start_date;
      BkDetailsStartDate bkStartDate = ViewBindings.findChildViewById(rootView, id);
      if (bkStartDate == null) {
        break missingId;
      }

      id = R.id.bk_time_to_complete;
      BkDetailsTimeToComplete bkTimeToComplete = ViewBindings.findChildViewById(rootView, id);
      if (bkTimeToComplete == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentScreenerDetailV2Binding((ConstraintLayout) rootView, bkAboutCompany,
          bkButtons, bkHeader, bkMissionableInfo, bkOverview, bkRequirements, bkReward, bkStartDate,
          bkTimeToComplete, vDivider);
    }
    // Turns the numeric id into its resource name, such as package:id/bk_reward, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
