/*
 * Binds a screener info row: a LinearLayout root with openingsHeader and openingsValue labels, a
 * RelativeLayout screenerRewardSection, and screenerRewardHeader and screenerRewardValue labels.
 * inflate builds the tree and passes it to bind, which finds the five descendants in declaration
 * order and stores them in final fields. A missing view stops binding at the first gap with an
 * exception naming its ID.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.screener_info_row
 */
public final class ScreenerInfoRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openingsHeader;

  @NonNull
  public final TextView openingsValue;

  @NonNull
  public final TextView screenerRewardHeader;

  /**
   * The only container among the bound views; it is required just like the labels, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final RelativeLayout screenerRewardSection;

  @NonNull
  public final TextView screenerRewardValue;

  private ScreenerInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openingsHeader, @NonNull TextView openingsValue,
      @NonNull TextView screenerRewardHeader, @NonNull RelativeLayout screenerRewardSection,
      @NonNull TextView screenerRewardValue) {
    this.rootView = rootView;
    this.openingsHeader = openingsHeader;
    this.openingsValue = openingsValue;
    this.screenerRewardHeader = screenerRewardHeader;
    this.screenerRewardSection = screenerRewardSection;
    this.screenerRewardValue = screenerRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the view joins parent only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screener_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block at the first absence. Since id is reassigned just before
    // each lookup, it always holds the ID that failed.
    missingId: {
      id = R.id.openings_header;
      TextView openingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (openingsHeader == null) {
        break missingId;
      }

      id = R.id.openings_value;
      TextView openingsValue = ViewBindings.findChildViewById(rootView, id);
      if (openingsValue == null) {
        break missingId;
      }

      id = R.id.screener_reward_header;
      TextView screenerRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenerRewardHeader == null) {
        break missingId;
      }

      id = R.id.screener_reward_section;
      // The RelativeLayout type is given by the assignment target, so a view with this ID but of
      // another class would throw ClassCastException rather than return null.
      RelativeLayout screenerRewardSection = ViewBindings.findChildViewById(rootView, id);
      if (screenerRewardSection == null) {
        break missingId;
      }

      id = R.id.screener_reward_value;
      TextView screenerRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (screenerRewardValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the LinearLayout cast of the root is
      // checked last.
      return new ScreenerInfoRowBinding((LinearLayout) rootView, openingsHeader, openingsValue,
          screenerRewardHeader, screenerRewardSection, screenerRewardValue);
    }
    // For example, if both reward views are absent, the message names only screener_reward_header,
    // because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
