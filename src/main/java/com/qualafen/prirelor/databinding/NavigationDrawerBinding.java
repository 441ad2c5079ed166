/*
 * Wraps the navigation_drawer layout, whose root is a NavigationView; bind needs no child lookups
 * and exposes that root both through getRoot and the navView field.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.qualafen.prirelor.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final NavigationView navView;

  private NavigationDrawerBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // No child ids are checked here, so the only early failure is a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root that is not a NavigationView throws
    // ClassCastException here.
    NavigationView navView = (NavigationView) rootView;

    return new NavigationDrawerBinding((NavigationView) rootView, navView);
  }
}
