/*
 * Gives typed access to a tab with a count: a LinearLayout root holding a count badge and a label.
 * The label uses the platform id android.R.id.text1 instead of an app id. inflate inflates
 * unattached, optionally adds the root to the parent, then binds it; bind throws for the first
 * missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.CountBadge;
import com.qualafen.prirelor.R;

public final class ViewTabWithCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountBadge badge;

  @NonNull
  public final TextView text1;

  private ViewTabWithCountBinding(@NonNull LinearLayout rootView, @NonNull CountBadge badge,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.badge = badge;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated root as the value handed to bind; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_tab_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabWithCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge;
      CountBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Because this is a platform id, a missing label is named under the android package in the
      // error message.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new ViewTabWithCountBinding((LinearLayout) rootView, badge, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
