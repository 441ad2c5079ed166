/*
 * Gives typed access to the fragment_scooter_detail_v2 layout: eight detail components from the
 * ui_components package, a divider, and an included verification banner, all under a
 * ConstraintLayout root. The inflate overloads pass the inflated root to bind. bind resolves each
 * child by id in a fixed order and turns the banner into its own
 * ViewIdVerifScooterDetailBannerBinding. It returns a filled binding only when every lookup
 * succeeds; otherwise it throws naming the first missing id.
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

import com.prirelor.ui_components.BkDetailsAboutCompany;
import com.prirelor.ui_components.BkDetailsHeader;
import com.prirelor.ui_components.BkDetailsInviteButtons;
import com.prirelor.ui_components.BkDetailsMissionableInfo;
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsRequirements;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkDetailsTimeToComplete;
import com.qualafen.prirelor.R;

public final class FragmentScooterDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkDetailsAboutCompany bkAboutCompany;

  @NonNull
  public final BkDetailsInviteButtons bkButtons;

  @NonNull
  public final BkDetailsHeader bkHeader;

  @NonNull
  public final BkDetailsMissionableInfo bkMissionableInfo;

  @NonNull
  public final BkDetailsOverview bkOverview;

  @NonNull
  public final BkDetailsRequirements bkRequirements;

  @NonNull
  public final BkDetailsReward bkReward;

  @NonNull
  public final BkDetailsTimeToComplete bkTimeToComplete;

  /**
   * Stored as a plain View because only its presence and id matter to this binding; callers get no
   * narrower type.
   */
  @NonNull
  public final View vDivider;

  /**
   * A nested binding, not the raw view. It is made by bind from the child with id verif_banner, so
   * its own required children must also be present.
   */
  @NonNull
  public final ViewIdVerifScooterDetailBannerBinding verifBanner;

  private FragmentScooterDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BkDetailsAboutCompany bkAboutCompany, @NonNull BkDetailsInviteButtons bkButtons,
      @NonNull BkDetailsHeader bkHeader, @NonNull BkDetailsMissionableInfo bkMissionableInfo,
      @NonNull BkDetailsOverview bkOverview, @NonNull BkDetailsRequirements bkRequirements,
      @NonNull BkDetailsReward bkReward, @NonNull BkDetailsTimeToComplete bkTimeToComplete,
      @NonNull View vDivider, @NonNull ViewIdVerifScooterDetailBannerBinding verifBanner) {
    this.rootView = rootView;
    this.bkAboutCompany = bkAboutCompany;
    this.bkButtons = bkButtons;
    this.bkHeader = bkHeader;
    this.bkMissionableInfo = bkMissionableInfo;
    this.bkOverview = bkOverview;
    this.bkRequirements = bkRequirements;
    this.bkReward = bkReward;
    this.bkTimeToComplete = bkTimeToComplete;
    this.vDivider = vDivider;
    this.verifBanner = verifBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScooterDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScooterDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. A true attachToParent is
    // handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scooter_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScooterDetailV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view in the
    // order the lookups follow. If everything before v_divider is found but v_divider is absent,
    // the break leaves id as R.id.v_divider.
    missingId: {
      id = R.id.bk_about_company;
      // findChildViewById searches the root's descendants, and the result must match the declared
      // component type, or the assignment fails at runtime.
      BkDetailsAboutCompany bkAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (bkAboutCompany == null) {
        break missingId;
      }

      id = R.id.bk_buttons;
      BkDetailsInviteButtons bkButtons = ViewBindings.findChildViewById(rootView, id);
      if (bkButtons == null) {
        break missingId;
      }

      id = R.id.bk_header;
      BkDetailsHeader bkHeader = ViewBindings.findChildViewById(rootView, id);
      if (bkHeader == null) {
        break missingId;
      }

      id = R.id.bk_missionable_info;
      BkDetailsMissionableInfo bkMissionableInfo = ViewBindings.findChildViewById(rootView, id);
      if (bkMissionableInfo == null) {
        break missingId;
      }

      id = R.id.bk_overview;
      BkDetailsOverview bkOverview = ViewBindings.findChildViewById(rootView, id);
      if (bkOverview == null) {
        break missingId;
      }

      id = R.id.bk_requirements;
      BkDetailsRequirements bkRequirements = ViewBindings.findChildViewById(rootView, id);
      if (bkRequirements == null) {
        break missingId;
      }

      id = R.id.bk_reward;
      BkDetailsReward bkReward = ViewBindings.findChildViewById(rootView, id);
      if (bkReward == null) {
        break missingId;
      }

      id = R.id.bk_time_to_complete;
      BkDetailsTimeToComplete bkTimeToComplete = ViewBindings.findChildViewById(rootView, id);
      if (bkTimeToComplete == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is required even though it is typed only as View, so a layout without it makes
      // bind throw.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.verif_banner;
      // The banner is looked up as a plain View first, so a null can be caught before any nested
      // binding is attempted.
      View verifBanner = ViewBindings.findChildViewById(rootView, id);
      if (verifBanner == null) {
        break missingId;
      }
      // Only runs after the null check above. Any failure inside the nested bind surfaces from
      // that call, not from the throw at the end of this method.
      ViewIdVerifScooterDetailBannerBinding binding_verifBanner = ViewIdVerifScooterDetailBannerBinding.bind(verifBanner);

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new FragmentScooterDetailV2Binding((ConstraintLayout) rootView, bkAboutCompany,
          bkButtons, bkHeader, bkMissionableInfo, bkOverview, bkRequirements, bkReward,
          bkTimeToComplete, vDivider, binding_verifBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message takes the form "Missing required view with ID:
    // com.qualafen.prirelor:id/v_divider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
