/*
 * Holds typed references to the seventeen views of the bk_details_reward layout, plus the root it
 * was bound against. inflate adds the layout's content directly into a parent the caller supplies.
 * It then calls bind on that parent, so the parent itself becomes the root. bind looks up each
 * required id in a fixed order. It either builds the holder through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsRewardBinding implements ViewBinding {
  /**
   * Not a view from the layout but the view passed to bind; after inflate it is the caller's
   * parent, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field can show or hide several views together.
   */
  @NonNull
  public final Group emailEditGroup;

  @NonNull
  public final TextView exploreHeaderUk;

  /**
   * gEnd and gStart are ConstraintLayout Guidelines, invisible helpers that views are positioned
   * against; they are looked up like any other view, so bind also fails if either is absent.
   */
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final Group rewardLineGroup;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardSubheader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusExtra;

  @NonNull
  public final TextView tvStatusImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final TextView tvUserMailStatic;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BkDetailsRewardBinding(@NonNull View rootView, @NonNull Group emailEditGroup,
      @NonNull TextView exploreHeaderUk, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull ImageView ivRewardIcon, @NonNull LinearLayout llStatus,
      @NonNull Group rewardLineGroup, @NonNull TextView tvExtraInfo, @NonNull TextView tvReward,
      @NonNull TextView tvRewardSubheader, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusExtra, @NonNull TextView tvStatusImage, @NonNull TextView tvTitle,
      @NonNull TextView tvUserMail, @NonNull TextView tvUserMailStatic,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.emailEditGroup = emailEditGroup;
    this.exploreHeaderUk = exploreHeaderUk;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivRewardIcon = ivRewardIcon;
    this.llStatus = llStatus;
    this.rewardLineGroup = rewardLineGroup;
    this.tvExtraInfo = tvExtraInfo;
    this.tvReward = tvReward;
    this.tvRewardSubheader = tvRewardSubheader;
    this.tvStatus = tvStatus;
    this.tvStatusExtra = tvStatusExtra;
    this.tvStatusImage = tvStatusImage;
    this.tvTitle = tvTitle;
    this.tvUserMail = tvUserMail;
    this.tvUserMailStatic = tvUserMailStatic;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates bk_details_reward with parent as the attach target, so the content is added to parent
   * at once, then binds against parent itself rather than a new root view.
   */
  @NonNull
  public static BkDetailsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because the lookups in bind start from parent.
    inflater.inflate(R.layout.bk_details_reward, parent);
    // The lookups start at parent, so a view already under parent with one of these ids is found
    // the same way as the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static BkDetailsRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to the id
    // just tried, while passing every lookup reaches the return inside the block.
    missingId: {
      // id is set before each lookup so the error can name the view that was absent; with both
      // email_edit_group and tv_title missing, the block stops here and reports email_edit_group.
      id = R.id.email_edit_group;
      // findChildViewById returns null when no descendant has the id; the result's type comes from
      // the assignment, so a view of another class under this id fails with ClassCastException
      // instead.
      Group emailEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailEditGroup == null) {
        break missingId;
      }

      id = R.id.explore_header_uk;
      TextView exploreHeaderUk = ViewBindings.findChildViewById(rootView, id);
      if (exploreHeaderUk == null) {
        break missingId;
      }

      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.reward_line_group;
      Group rewardLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardLineGroup == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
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

      id = R.id.tv_status_extra;
      TextView tvStatusExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExtra == null) {
        break missingId;
      }

      id = R.id.tv_status_image;
      TextView tvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_mail;
      TextView tvUserMail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.tv_user_mail_static;
      TextView tvUserMailStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMailStatic == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; many arguments share the TextView type,
      // so a swapped pair would still compile and only this argument order keeps each field on its
      // own view.
      return new BkDetailsRewardBinding(rootView, emailEditGroup, exploreHeaderUk, gEnd, gStart,
          ivRewardIcon, llStatus, rewardLineGroup, tvExtraInfo, tvReward, tvRewardSubheader,
          tvStatus, tvStatusExtra, tvStatusImage, tvTitle, tvUserMail, tvUserMailStatic,
          viewSeparator);
    }
    // Turns the numeric id into its resource name, in package:type/name form, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; a layout without
    // a required id fails here, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
