/*
 * Binds the reward_section_item layout. Both inflate methods build the tree and pass its root to
 * bind, which finds the branding logo, the mission and paid chips, the reward image, title and
 * amount by id, and builds an immutable binding from them. bind stops at the first child it cannot
 * find and throws an exception naming that id; otherwise it casts the root to ConstraintLayout.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkChip;
import com.prirelor.ui_components.BkMissionableBrandingLogo;
import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RewardSectionItemBinding implements ViewBinding {
  /**
   * Root view; bind casts whatever it is given to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkMissionableBrandingLogo companyBrandingImg;

  /**
   * BkChip and BkMissionableBrandingLogo are looked up by id like platform views; if the view with
   * that id has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BkChip missionChip;

  @NonNull
  public final BkChip paidChip;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final ShapeableImageView rewardImage;

  @NonNull
  public final TextView rewardTitle;

  private RewardSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkMissionableBrandingLogo companyBrandingImg, @NonNull BkChip missionChip,
      @NonNull BkChip paidChip, @NonNull TextView rewardAmount,
      @NonNull ShapeableImageView rewardImage, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.companyBrandingImg = companyBrandingImg;
    this.missionChip = missionChip;
    this.paidChip = paidChip;
    this.rewardAmount = rewardAmount;
    this.rewardImage = rewardImage;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RewardSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, since attaching inside inflate would
    // return parent instead. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.reward_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first missing child. id then holds that child's
    // id, which the code after the block converts to a resource name for the exception message.
    missingId: {
      id = R.id.company_branding_img;
      BkMissionableBrandingLogo companyBrandingImg = ViewBindings.findChildViewById(rootView, id);
      if (companyBrandingImg == null) {
        break missingId;
      }

      id = R.id.mission_chip;
      BkChip missionChip = ViewBindings.findChildViewById(rootView, id);
      if (missionChip == null) {
        break missingId;
      }

      id = R.id.paid_chip;
      BkChip paidChip = ViewBindings.findChildViewById(rootView, id);
      if (paidChip == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ShapeableImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new RewardSectionItemBinding((ConstraintLayout) rootView, companyBrandingImg,
          missionChip, paidChip, rewardAmount, rewardImage, rewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
