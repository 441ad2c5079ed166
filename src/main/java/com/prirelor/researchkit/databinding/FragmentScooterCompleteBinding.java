/*
 * Holds typed references to the child views of the fragment_scooter_complete layout, so callers do
 * not have to look views up repeatedly. Both inflate methods end in bind, which finds each
 * required child by ID, wraps the two included layouts in their own binding classes, and passes
 * everything to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that resource ID, so every returned instance has all fields filled.
 * The root view must be a ConstraintLayout, because bind casts it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentScooterCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final TextView exploreHeaderUk;

  /**
   * This is a binding for an included layout, not a plain view, so its children are reached
   * through it; bind builds it from the view with ID feedbackIcons.
   */
  @NonNull
  public final ViewFeedbackIconsBinding feedbackIcons;

  /**
   * Like feedbackIcons, this wraps the included view with ID feedback_sent in its own binding.
   */
  @NonNull
  public final ViewFeedbackSentBinding feedbackSent;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llRewardPmt;

  @NonNull
  public final TextView outroHeader;

  @NonNull
  public final TextView outroMessage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardSubheader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout verifBanner;

  @NonNull
  public final TextView verifBannerBody;

  @NonNull
  public final ImageView verifImg;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks because bind has already rejected every null lookup.
   */
  private FragmentScooterCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button cta,
      @NonNull TextView customMessage, @NonNull TextView exploreHeaderUk,
      @NonNull ViewFeedbackIconsBinding feedbackIcons, @NonNull ViewFeedbackSentBinding feedbackSent,
      @NonNull MaterialCardView iconContainer, @NonNull ImageView ivRewardIcon,
      @NonNull LinearLayout llRewardPmt, @NonNull TextView outroHeader,
      @NonNull TextView outroMessage, @NonNull ScrollView scroll, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView topIcon, @NonNull TextView tvReward, @NonNull TextView tvRewardSubheader,
      @NonNull TextView tvStatus, @NonNull LinearLayout verifBanner,
      @NonNull TextView verifBannerBody, @NonNull ImageView verifImg,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cta = cta;
    this.customMessage = customMessage;
    this.exploreHeaderUk = exploreHeaderUk;
    this.feedbackIcons = feedbackIcons;
    this.feedbackSent = feedbackSent;
    this.iconContainer = iconContainer;
    this.ivRewardIcon = ivRewardIcon;
    this.llRewardPmt = llRewardPmt;
    this.outroHeader = outroHeader;
    this.outroMessage = outroMessage;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
    this.tvReward = tvReward;
    this.tvRewardSubheader = tvRewardSubheader;
    this.tvStatus = tvStatus;
    this.verifBanner = verifBanner;
    this.verifBannerBody = verifBannerBody;
    this.verifImg = verifImg;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScooterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent means the root's layout attributes get no parent to build layout
    // params from, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScooterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_scooter_complete, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScooterCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id holding
    // the first missing view in this order. For example, if tv_reward and verif_img are both
    // absent, the exception names tv_reward.
    missingId: {
      id = R.id.cta;
      // The generic return type takes the variable's type, so a view of some other class under
      // this ID fails here with ClassCastException instead of being treated as missing.
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.explore_header_uk;
      TextView exploreHeaderUk = ViewBindings.findChildViewById(rootView, id);
      if (exploreHeaderUk == null) {
        break missingId;
      }

      id = R.id.feedbackIcons;
      View feedbackIcons = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcons == null) {
        break missingId;
      }
      // The included layout's root is bound by its own bind, which may throw for its own missing
      // children before the later IDs here are checked.
      ViewFeedbackIconsBinding binding_feedbackIcons = ViewFeedbackIconsBinding.bind(feedbackIcons);

      id = R.id.feedback_sent;
      View feedbackSent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSent == null) {
        break missingId;
      }
      ViewFeedbackSentBinding binding_feedbackSent = ViewFeedbackSentBinding.bind(feedbackSent);

      id = R.id.icon_container;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.ll_reward_pmt;
      LinearLayout llRewardPmt = ViewBindings.findChildViewById(rootView, id);
      if (llRewardPmt == null) {
        break missingId;
      }

      id = R.id.outro_header;
      TextView outroHeader = ViewBindings.findChildViewById(rootView, id);
      if (outroHeader == null) {
        break missingId;
      }

      id = R.id.outro_message;
      TextView outroMessage = ViewBindings.findChildViewById(rootView, id);
      if (outroMessage == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_subheader;
      TextView tvRewardSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSubheader == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.verif_banner;
      LinearLayout verifBanner = ViewBindings.findChildViewById(rootView, id);
      if (verifBanner == null) {
        break missingId;
      }

      id = R.id.verif_banner_body;
      TextView verifBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (verifBannerBody == null) {
        break missingId;
      }

      id = R.id.verif_img;
      ImageView verifImg = ViewBindings.findChildViewById(rootView, id);
      if (verifImg == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentScooterCompleteBinding((ConstraintLayout) rootView, cta, customMessage,
          exploreHeaderUk, binding_feedbackIcons, binding_feedbackSent, iconContainer, ivRewardIcon,
          llRewardPmt, outroHeader, outroMessage, scroll, toolbar, topIcon, tvReward,
          tvRewardSubheader, tvStatus, verifBanner, verifBannerBody, verifImg, viewSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
