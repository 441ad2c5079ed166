/*
 * Inflates or wraps the fragment_mission_detail_accepted_v2 layout and hands back its
 * ConstraintLayout root plus five child views as typed final fields. Both inflate overloads end in
 * bind. bind looks up each view by id and builds an instance only once all five are found.
 * Otherwise it throws, naming the first id whose view was absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkDetailsHeader;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.widgets.ResumeEntryView;

public final class FragmentMissionDetailAcceptedV2Binding implements ViewBinding {
/**
 * Held privately and reached only through getRoot, which the ViewBinding interface requires.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final BkDetailsHeader bkHeader;

@NonNull
public final ResumeEntryView footer;

@NonNull
public final NestedScrollView missionDetailNestedScroll;

@NonNull
public final RecyclerView parts;

@NonNull
public final RecyclerView statsPartTab;

/**
 * Private, so instances come only from bind, after every lookup has returned a view; the arguments
 * are stored as given.
 */
private FragmentMissionDetailAcceptedV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull BkDetailsHeader bkHeader, @NonNull ResumeEntryView footer,
        @NonNull NestedScrollView missionDetailNestedScroll, @NonNull RecyclerView parts,
        @NonNull RecyclerView statsPartTab) {
  this.rootView = rootView;
  this.bkHeader = bkHeader;
  this.footer = footer;
  this.missionDetailNestedScroll = missionDetailNestedScroll;
  this.parts = parts;
  this.statsPartTab = statsPartTab;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionDetailAcceptedV2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates with parent given but attachToRoot false, so the parent's layout parameters apply to
 * the root without adding it; attaching is done by hand below. parent may be null only when
 * attachToParent is false, since it is then dereferenced.
 */
@NonNull
public static FragmentMissionDetailAcceptedV2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_mission_detail_accepted_v2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionDetailAcceptedV2Binding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // Ids are checked in field order, so when several views are absent only the first one is
  // reported; bk_header comes before footer, and so on.
  missingId: {
    id = R.id.bk_header;
    BkDetailsHeader bkHeader = ViewBindings.findChildViewById(rootView, id);
    if (bkHeader == null) {
      break missingId;
    }

    id = R.id.footer;
    ResumeEntryView footer = ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      break missingId;
    }

    id = R.id.mission_detail_nested_scroll;
    NestedScrollView missionDetailNestedScroll = ViewBindings.findChildViewById(rootView, id);
    if (missionDetailNestedScroll == null) {
      break missingId;
    }

    id = R.id.parts;
    RecyclerView parts = ViewBindings.findChildViewById(rootView, id);
    if (parts == null) {
      break missingId;
    }

    id = R.id.stats_part_tab;
    RecyclerView statsPartTab = ViewBindings.findChildViewById(rootView, id);
    if (statsPartTab == null) {
      break missingId;
    }

    // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
    // ClassCastException here rather than the missing-view error.
    return new FragmentMissionDetailAcceptedV2Binding((ConstraintLayout) rootView, bkHeader,
        footer, missionDetailNestedScroll, parts, statsPartTab);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
