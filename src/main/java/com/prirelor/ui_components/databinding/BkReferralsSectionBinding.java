/*
 * Binds the bk_referrals_section layout: an icon, label, title and body, a learnMoreBtn
 * ConstraintLayout, and signups and earnings ConstraintLayout groups, each with its own label and
 * value. The views are inflated straight into a caller-supplied parent, which inflate then passes
 * to bind as the root. bind resolves the eleven children one by one and builds the binding only if
 * all are present. Otherwise it throws with the resource name of the first missing ID.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkReferralsSectionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate when the binding is built that way, so it can contain views
   * besides this section's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout earningsGroup;

  @NonNull
  public final TextView earningsLabel;

  @NonNull
  public final TextView earningsValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout learnMoreBtn;

  @NonNull
  public final ConstraintLayout signupsGroup;

  @NonNull
  public final TextView signupsLabel;

  @NonNull
  public final TextView signupsValue;

  @NonNull
  public final TextView title;

  private BkReferralsSectionBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ConstraintLayout earningsGroup, @NonNull TextView earningsLabel,
      @NonNull TextView earningsValue, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull ConstraintLayout learnMoreBtn, @NonNull ConstraintLayout signupsGroup,
      @NonNull TextView signupsLabel, @NonNull TextView signupsValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.earningsGroup = earningsGroup;
    this.earningsLabel = earningsLabel;
    this.earningsValue = earningsValue;
    this.icon = icon;
    this.label = label;
    this.learnMoreBtn = learnMoreBtn;
    this.signupsGroup = signupsGroup;
    this.signupsLabel = signupsLabel;
    this.signupsValue = signupsValue;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkReferralsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the section's views to parent. Because bind then searches all of parent's children
    // in order, a parent that already holds views with any of these IDs may have those earlier
    // views bound instead.
    inflater.inflate(R.layout.bk_referrals_section, parent);
    return bind(parent);
  }

  @NonNull
  public static BkReferralsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so a break leaves id naming that view. For
      // example, a layout lacking both label and title reports label, which is checked first.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.earnings_group;
      ConstraintLayout earningsGroup = ViewBindings.findChildViewById(rootView, id);
      if (earningsGroup == null) {
        break missingId;
      }

      id = R.id.earnings_label;
      TextView earningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningsLabel == null) {
        break missingId;
      }

      id = R.id.earnings_value;
      TextView earningsValue = ViewBindings.findChildViewById(rootView, id);
      if (earningsValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      ConstraintLayout learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.signups_group;
      ConstraintLayout signupsGroup = ViewBindings.findChildViewById(rootView, id);
      if (signupsGroup == null) {
        break missingId;
      }

      id = R.id.signups_label;
      TextView signupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupsLabel == null) {
        break missingId;
      }

      id = R.id.signups_value;
      TextView signupsValue = ViewBindings.findChildViewById(rootView, id);
      if (signupsValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every field is confirmed non-null at this point. The rootView passed is the parent from
      // inflate, or whatever view the caller gave bind.
      return new BkReferralsSectionBinding(rootView, body, earningsGroup, earningsLabel,
          earningsValue, icon, label, learnMoreBtn, signupsGroup, signupsLabel, signupsValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
