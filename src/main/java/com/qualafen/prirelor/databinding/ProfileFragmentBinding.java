/*
 * Binds a linear-layout root holding a scroll view, avatar and metadata widgets, a boosters card,
 * many profile rows, a constraint section for required fields and two banner cards. inflate
 * produces the view tree, and bind resolves twenty-nine children in a fixed order, building nested
 * bindings for the two banner views on the way. The constructor is reached only after every lookup
 * succeeds, so each public field is non-null and tied to one inflated tree. A single absent child
 * aborts the whole bind with an exception.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkAvatarWheel;
import com.prirelor.ui_components.BkChevronButton;
import com.prirelor.ui_components.BkMetadata;
import com.prirelor.ui_components.BkProfileBoostersCard;
import com.prirelor.ui_components.ProfileRow;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.widgets.ExtendedScrollView;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed-in view to LinearLayout to fill it, so it is
   * the very view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fourteen fields of this binding are ProfileRow, each found separately by its own id. Because
   * they share a type, swapping two ids in bind would still compile but put the wrong row behind a
   * name.
   */
  @NonNull
  public final ProfileRow address;

  @NonNull
  public final ProfileRow alternateEmail;

  @NonNull
  public final ProfileRow birthday;

  @NonNull
  public final BkAvatarWheel bkAvatarWheel;

  @NonNull
  public final BkProfileBoostersCard bkBoosterCard;

  @NonNull
  public final BkMetadata bkMetadata;

  @NonNull
  public final ProfileRow education;

  @NonNull
  public final ProfileRow email;

  @NonNull
  public final ProfileRow employment;

  @NonNull
  public final ProfileRow ethnicity;

  @NonNull
  public final ProfileRow gender;

  @NonNull
  public final ProfileRow householdIncome;

  @NonNull
  public final ProfileRow householdSize;

  @NonNull
  public final ProfileRow industry;

  @NonNull
  public final ProfileRow jobRole;

  @NonNull
  public final ProfileRow name;

  @NonNull
  public final TextView profileInfoHeader;

  @NonNull
  public final LinearLayout profileInfoWrapper;

  @NonNull
  public final LinearLayout profilePhotoContentView;

  /**
   * Typed as the app's own ExtendedScrollView, so the view with id profile_scroll_view must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExtendedScrollView profileScrollView;

  @NonNull
  public final ProfileRow pronouns;

  @NonNull
  public final BkChevronButton requiredChevron;

  /**
   * Layer and Flow are ConstraintLayout helper views. bind finds them by id like any other child,
   * and this binding does nothing further with them.
   */
  @NonNull
  public final Layer requiredExtendedLayer;

  @NonNull
  public final ConstraintLayout requiredProfileFieldsLayout;

  @NonNull
  public final Flow requiredVerticalFlow;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id xt_connect and wraps it
   * with ViewBannerPrirelorXtConnectBinding.bind, so callers go through that binding's fields, not
   * a raw View.
   */
  @NonNull
  public final ViewBannerPrirelorXtConnectBinding xtConnect;

  /**
   * A lookup separate from xtConnect, under id xt_connect_card; both must exist in the tree for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout xtConnectCard;

  /**
   * A nested binding built the same way as xtConnect, from the view with id xt_disconnect.
   */
  @NonNull
  public final ViewBannerPrirelorXtDisconnectBinding xtDisconnect;

  @NonNull
  public final FrameLayout xtDisconnectCard;

  /**
   * Only assigns; all checks happen in bind, which passes the nested bindings rather than their
   * raw views for xtConnect and xtDisconnect. The arguments are positional and many share the
   * ProfileRow type, so their order must match the field list exactly.
   */
  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProfileRow address,
      @NonNull ProfileRow alternateEmail, @NonNull ProfileRow birthday,
      @NonNull BkAvatarWheel bkAvatarWheel, @NonNull BkProfileBoostersCard bkBoosterCard,
      @NonNull BkMetadata bkMetadata, @NonNull ProfileRow education, @NonNull ProfileRow email,
      @NonNull ProfileRow employment, @NonNull ProfileRow ethnicity, @NonNull ProfileRow gender,
      @NonNull ProfileRow householdIncome, @NonNull ProfileRow householdSize,
      @NonNull ProfileRow industry, @NonNull ProfileRow jobRole, @NonNull ProfileRow name,
      @NonNull TextView profileInfoHeader, @NonNull LinearLayout profileInfoWrapper,
      @NonNull LinearLayout profilePhotoContentView, @NonNull ExtendedScrollView profileScrollView,
      @NonNull ProfileRow pronouns, @NonNull BkChevronButton requiredChevron,
      @NonNull Layer requiredExtendedLayer,
      @NonNull ConstraintLayout requiredProfileFieldsLayout, @NonNull Flow requiredVerticalFlow,
      @NonNull ViewBannerPrirelorXtConnectBinding xtConnect, @NonNull FrameLayout xtConnectCard,
      @NonNull ViewBannerPrirelorXtDisconnectBinding xtDisconnect,
      @NonNull FrameLayout xtDisconnectCard) {
    this.rootView = rootView;
    this.address = address;
    this.alternateEmail = alternateEmail;
    this.birthday = birthday;
    this.bkAvatarWheel = bkAvatarWheel;
    this.bkBoosterCard = bkBoosterCard;
    this.bkMetadata = bkMetadata;
    this.education = education;
    this.email = email;
    this.employment = employment;
    this.ethnicity = ethnicity;
    this.gender = gender;
    this.householdIncome = householdIncome;
    this.householdSize = householdSize;
    this.industry = industry;
    this.jobRole = jobRole;
    this.name = name;
    this.profileInfoHeader = profileInfoHeader;
    this.profileInfoWrapper = profileInfoWrapper;
    this.profilePhotoContentView = profilePhotoContentView;
    this.profileScrollView = profileScrollView;
    this.pronouns = pronouns;
    this.requiredChevron = requiredChevron;
    this.requiredExtendedLayer = requiredExtendedLayer;
    this.requiredProfileFieldsLayout = requiredProfileFieldsLayout;
    this.requiredVerticalFlow = requiredVerticalFlow;
    this.xtConnect = xtConnect;
    this.xtConnectCard = xtConnectCard;
    this.xtDisconnect = xtDisconnect;
    this.xtDisconnectCard = xtDisconnectCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the add below is the only attachment; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the child that failed,
    // which is why each step sets it before searching.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the shared error path;
    // only the final return leaves the method normally.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView and returns null when no view has the id. For
      // example, with address absent, the block exits on its first check and the message names
      // id/address.
      ProfileRow address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alternate_email;
      ProfileRow alternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (alternateEmail == null) {
        break missingId;
      }

      id = R.id.birthday;
      ProfileRow birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bk_avatar_wheel;
      BkAvatarWheel bkAvatarWheel = ViewBindings.findChildViewById(rootView, id);
      if (bkAvatarWheel == null) {
        break missingId;
      }

      id = R.id.bk_booster_card;
      BkProfileBoostersCard bkBoosterCard = ViewBindings.findChildViewById(rootView, id);
      if (bkBoosterCard == null) {
        break missingId;
      }

      id = R.id.bk_metadata;
      BkMetadata bkMetadata = ViewBindings.findChildViewById(rootView, id);
      if (bkMetadata == null) {
        break missingId;
      }

      id = R.id.education;
      ProfileRow education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.email;
      ProfileRow email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employment;
      ProfileRow employment = ViewBindings.findChildViewById(rootView, id);
      if (employment == null) {
        break missingId;
      }

      id = R.id.ethnicity;
      ProfileRow ethnicity = ViewBindings.findChildViewById(rootView, id);
      if (ethnicity == null) {
        break missingId;
      }

      id = R.id.gender;
      ProfileRow gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.household_income;
      ProfileRow householdIncome = ViewBindings.findChildViewById(rootView, id);
      if (householdIncome == null) {
        break missingId;
      }

      id = R.id.household_size;
      ProfileRow householdSize = ViewBindings.findChildViewById(rootView, id);
      if (householdSize == null) {
        break missingId;
      }

      id = R.id.industry;
      ProfileRow industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.job_role;
      ProfileRow jobRole = ViewBindings.findChildViewById(rootView, id);
      if (jobRole == null) {
        break missingId;
      }

      id = R.id.name;
      ProfileRow name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_info_header;
      TextView profileInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoHeader == null) {
        break missingId;
      }

      id = R.id.profile_info_wrapper;
      LinearLayout profileInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoWrapper == null) {
        break missingId;
      }

      id = R.id.profile_photo_content_view;
      LinearLayout profilePhotoContentView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoContentView == null) {
        break missingId;
      }

      id = R.id.profile_scroll_view;
      ExtendedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.pronouns;
      ProfileRow pronouns = ViewBindings.findChildViewById(rootView, id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.required_chevron;
      BkChevronButton requiredChevron = ViewBindings.findChildViewById(rootView, id);
      if (requiredChevron == null) {
        break missingId;
      }

      id = R.id.required_extended_layer;
      Layer requiredExtendedLayer = ViewBindings.findChildViewById(rootView, id);
      if (requiredExtendedLayer == null) {
        break missingId;
      }

      id = R.id.required_profile_fields_layout;
      ConstraintLayout requiredProfileFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredProfileFieldsLayout == null) {
        break missingId;
      }

      id = R.id.required_vertical_flow;
      Flow requiredVerticalFlow = ViewBindings.findChildViewById(rootView, id);
      if (requiredVerticalFlow == null) {
        break missingId;
      }

      id = R.id.xt_connect;
      View xtConnect = ViewBindings.findChildViewById(rootView, id);
      if (xtConnect == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before xt_connect_card is checked,
      // so any exception it throws surfaces first, even when later children of this layout are
      // also absent.
      ViewBannerPrirelorXtConnectBinding binding_xtConnect = ViewBannerPrirelorXtConnectBinding.bind(xtConnect);

      id = R.id.xt_connect_card;
      FrameLayout xtConnectCard = ViewBindings.findChildViewById(rootView, id);
      if (xtConnectCard == null) {
        break missingId;
      }

      id = R.id.xt_disconnect;
      View xtDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (xtDisconnect == null) {
        break missingId;
      }
      // Same ordering as the connect banner: this nested bind runs before the xt_disconnect_card
      // lookup, and the raw view is kept only as its input.
      ViewBannerPrirelorXtDisconnectBinding binding_xtDisconnect = ViewBannerPrirelorXtDisconnectBinding.bind(xtDisconnect);

      id = R.id.xt_disconnect_card;
      FrameLayout xtDisconnectCard = ViewBindings.findChildViewById(rootView, id);
      if (xtDisconnectCard == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The root cast to LinearLayout is the
      // last check and throws ClassCastException for a root of another type.
      return new ProfileFragmentBinding((LinearLayout) rootView, address, alternateEmail, birthday,
          bkAvatarWheel, bkBoosterCard, bkMetadata, education, email, employment, ethnicity, gender,
          householdIncome, householdSize, industry, jobRole, name, profileInfoHeader,
          profileInfoWrapper, profilePhotoContentView, profileScrollView, pronouns, requiredChevron,
          requiredExtendedLayer, requiredProfileFieldsLayout, requiredVerticalFlow,
          binding_xtConnect, xtConnectCard, binding_xtDisconnect, xtDisconnectCard);
    }
    // getResourceName turns the integer id into its package:type/name form, so the
    // NullPointerException text identifies the first absent child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
