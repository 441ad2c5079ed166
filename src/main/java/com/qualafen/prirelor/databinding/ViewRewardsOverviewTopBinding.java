/*
 * Binds the top section of the rewards overview: it inflates the layout or takes an existing root,
 * then resolves four required child views, including an image and a payout label, and stores them
 * beside the ConstraintLayout root. Every inflate path runs through bind, which throws on the
 * first id it cannot find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

public final class ViewRewardsOverviewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null because
   * bind checks it first.
   */
  @NonNull
  public final ImageView rewardsIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ShapeableImageView topBackground;

  @NonNull
  public final TextView totalPayout;

  private ViewRewardsOverviewTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardsIcon, @NonNull TextView textView2,
      @NonNull ShapeableImageView topBackground, @NonNull TextView totalPayout) {
    this.rootView = rootView;
    this.rewardsIcon = rewardsIcon;
    this.textView2 = textView2;
    this.topBackground = topBackground;
    this.totalPayout = totalPayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsOverviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsOverviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent; the
    // optional attach follows below.
    View root = inflater.inflate(R.layout.view_rewards_overview_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsOverviewTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is updated before each one. If total_payout were
    // missing, three lookups would pass, the fourth would return null and id would still be
    // R.id.total_payout for the message.
    missingId: {
      id = R.id.rewards_icon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_background;
      ShapeableImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.total_payout;
      TextView totalPayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewRewardsOverviewTopBinding((ConstraintLayout) rootView, rewardsIcon, textView2,
          topBackground, totalPayout);
    }
    // Converts the saved id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
