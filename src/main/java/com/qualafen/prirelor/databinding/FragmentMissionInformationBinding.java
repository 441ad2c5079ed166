/*
 * Binds the fragment_mission_information layout, a ConstraintLayout holding four custom detail
 * components, as typed final fields. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then call bind. bind checks each id against this root
 * in turn. It constructs the binding only when all four resolve, and otherwise throws with the
 * first unresolved resource name.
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
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkMissionPlatform;
import com.qualafen.prirelor.R;

public final class FragmentMissionInformationBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final BkDetailsAboutCompany bkAboutCompany;

@NonNull
public final BkMissionPlatform bkMissionPlatform;

@NonNull
public final BkDetailsOverview bkOverview;

@NonNull
public final BkDetailsReward bkReward;

/**
 * Stored without checks; bind passes only non-null views found under this root.
 */
private FragmentMissionInformationBinding(@NonNull ConstraintLayout rootView,
    @NonNull BkDetailsAboutCompany bkAboutCompany,
    @NonNull BkMissionPlatform bkMissionPlatform, @NonNull BkDetailsOverview bkOverview,
    @NonNull BkDetailsReward bkReward) {
  this.rootView = rootView;
  this.bkAboutCompany = bkAboutCompany;
  this.bkMissionPlatform = bkMissionPlatform;
  this.bkOverview = bkOverview;
  this.bkReward = bkReward;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionInformationBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * parent may be null only when attachToParent is false. Inflating detached and then adding by hand
 * means bind always receives the layout's own root, never the parent.
 */
@NonNull
public static FragmentMissionInformationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_mission_information, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionInformationBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // For example, if bk_overview is absent, the first two lookups succeed and the third breaks out.
  // The exception then names bk_overview even if bk_reward is missing too.
  missingId: {
    id = R.id.bk_about_company;
    BkDetailsAboutCompany bkAboutCompany = ViewBindings.findChildViewById(rootView, id);
    if (bkAboutCompany == null) {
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

    // The root must be a ConstraintLayout for this cast to succeed.
    return new FragmentMissionInformationBinding((ConstraintLayout) rootView, bkAboutCompany,
        bkMissionPlatform, bkOverview, bkReward);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
