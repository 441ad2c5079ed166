/*
 * Binds the fragment_missions layout, a ConstraintLayout holding a TabLayout and a ViewPager2, so
 * callers can reach both through typed fields. Nothing here links the tabs to the pager; the
 * binding only finds and holds the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualafen.prirelor.R;

public final class FragmentMissionsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TabLayout tabs;

@NonNull
public final ViewPager2 viewPager;

private FragmentMissionsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
    @NonNull ViewPager2 viewPager) {
  this.rootView = rootView;
  this.tabs = tabs;
  this.viewPager = viewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The layout is inflated detached, added to parent only when attachToParent is true, and then
 * bound, so parent must be non-null in that case.
 */
@NonNull
public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_missions, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionsBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // tabs is checked before view_pager, so tabs is the id reported if both are missing.
  missingId: {
    id = R.id.tabs;
    TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
    if (tabs == null) {
      break missingId;
    }

    id = R.id.view_pager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    return new FragmentMissionsBinding((ConstraintLayout) rootView, tabs, viewPager);
  }
  // On this path id is R.id.tabs or R.id.view_pager, whichever lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
