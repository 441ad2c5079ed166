/*
 * Binds the fragment_mission_detail_invited_v2 layout, giving its ConstraintLayout root and eight
 * children as typed fields. Seven children are custom detail components and one is a plain View.
 * Callers either go through one of the two inflate overloads or pass an already-inflated root to
 * bind; every route ends in the same id lookups. Construction happens only after every lookup
 * returns a view, so no field of an instance is null.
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
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkMetadata;
import com.prirelor.ui_components.BkMissionPlatform;
import com.qualafen.prirelor.R;

public final class FragmentMissionDetailInvitedV2Binding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final BkDetailsAboutCompany bkAboutCompany;

@NonNull
public final BkDetailsInviteButtons bkButtons;

@NonNull
public final BkDetailsHeader bkHeader;

@NonNull
public final BkMetadata bkMetadata;

@NonNull
public final BkMissionPlatform bkMissionPlatform;

@NonNull
public final BkDetailsOverview bkOverview;

@NonNull
public final BkDetailsReward bkReward;

/**
 * Typed only as View, so the lookup accepts whatever widget class the layout uses for this id.
 */
@NonNull
public final View vDivider;

/**
 * Reached only from bind, after all eight lookups have returned non-null views.
 */
private FragmentMissionDetailInvitedV2Binding(@NonNull ConstraintLayout rootView,
    @NonNull BkDetailsAboutCompany bkAboutCompany, @NonNull BkDetailsInviteButtons bkButtons,
    @NonNull BkDetailsHeader bkHeader, @NonNull BkMetadata bkMetadata,
    @NonNull BkMissionPlatform bkMissionPlatform, @NonNull BkDetailsOverview bkOverview,
    @NonNull BkDetailsReward bkReward, @NonNull View vDivider) {
  this.rootView = rootView;
  this.bkAboutCompany = bkAboutCompany;
  this.bkButtons = bkButtons;
  this.bkHeader = bkHeader;
  this.bkMetadata = bkMetadata;
  this.bkMissionPlatform = bkMissionPlatform;
  this.bkOverview = bkOverview;
  this.bkReward = bkReward;
  this.vDivider = vDivider;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionDetailInvitedV2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, the root is added to parent after inflation, so parent must then be
 * non-null. When it is false, parent may be null and only affects layout parameters.
 */
@NonNull
public static FragmentMissionDetailInvitedV2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_mission_detail_invited_v2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionDetailInvitedV2Binding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // Lookups run in alphabetical id order. When more than one view is missing, the reported id is
  // the first in this order; for example, bk_about_company is reported before bk_reward.
  missingId: {
    id = R.id.bk_about_company;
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

    id = R.id.bk_metadata;
    BkMetadata bkMetadata = ViewBindings.findChildViewById(rootView, id);
    if (bkMetadata == null) {
      break missingId;
    }

    id = R.id.bk_mission_platform;
    BkMissionPlatform bkMissionPlatform = ViewBindings.findChildViewById(rootView, id);
    if (bkMissionPlatform == null) {
      break missingId;
    }

    id = R.id.bk_overview;
    BkDetailsOverview bkOverview = ViewBindings.findChildViewById(rootView, id);
    if (bkOverview == null) {
      break missingId;
    }

    id = R.id.bk_reward;
    BkDetailsReward bkReward = ViewBindings.findChildViewById(rootView, id);
    if (bkReward == null) {
      break missingId;
    }

    id = R.id.v_divider;
    // findChildViewById is generic over the requested type, so assigning to plain View does no
    // narrowing and cannot fail on type.
    View vDivider = ViewBindings.findChildViewById(rootView, id);
    if (vDivider == null) {
      break missingId;
    }

    // The cast fixes the root type; a layout with a different root class would throw
    // ClassCastException here.
    return new FragmentMissionDetailInvitedV2Binding((ConstraintLayout) rootView, bkAboutCompany,
        bkButtons, bkHeader, bkMetadata, bkMissionPlatform, bkOverview, bkReward, vDivider);
  }
  // Reached only by a break, when id holds the last value assigned, which is the id whose view was
  // null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
