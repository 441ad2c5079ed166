/*
 * Gives typed access to the section header layout: a ConstraintLayout root holding a label and a
 * subheader text view. Both inflate overloads create the root, optionally attach it, and pass it
 * to bind. bind looks up the two text views and throws an exception naming the first one it cannot
 * find. The root is exposed twice, once through getRoot and once as screenersParent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewExploreApplicationsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelSubheader;

  @NonNull
  public final ConstraintLayout screenersParent;

  private ViewExploreApplicationsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull TextView labelSubheader,
      @NonNull ConstraintLayout screenersParent) {
    this.rootView = rootView;
    this.label = label;
    this.labelSubheader = labelSubheader;
    this.screenersParent = screenersParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreApplicationsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreApplicationsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_explore_applications_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreApplicationsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_subheader;
      TextView labelSubheader = ViewBindings.findChildViewById(rootView, id);
      if (labelSubheader == null) {
        break missingId;
      }

      // The root is not searched for by id, only cast, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout screenersParent = (ConstraintLayout) rootView;

      return new ViewExploreApplicationsSectionHeaderBinding((ConstraintLayout) rootView, label,
          labelSubheader, screenersParent);
    }
    // getResourceName returns the full package:type/name form, so a missing label_subheader
    // produces a message ending in id/label_subheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
