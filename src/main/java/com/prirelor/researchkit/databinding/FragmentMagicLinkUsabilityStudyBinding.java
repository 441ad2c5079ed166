/*
 * Binds the views of the fragment_magic_link_usability_study layout, whose root is a MotionLayout,
 * to typed final fields. Callers either use one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a root inflated elsewhere. bind looks
 * up the thirty-one child ids in a fixed order. It builds the instance only when every lookup
 * succeeds, and otherwise throws naming the first id it could not find. Once built, the binding's
 * references never change.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkChip;
import com.prirelor.ui_components.BkMagicLinkItem;
import com.google.android.material.divider.MaterialDivider;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was present when bind ran.
 */
public final class FragmentMagicLinkUsabilityStudyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageButton btnDecline;

  /**
   * Typed as a ConstraintLayout Flow helper rather than a divider despite its name; the
   * MaterialDivider next to it is buttonViewSeparator.
   */
  @NonNull
  public final Flow buttonSeparator;

  @NonNull
  public final MaterialDivider buttonViewSeparator;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final BkMagicLinkItem firstItem;

  @NonNull
  public final MaterialDivider firstItemSeparator;

  @NonNull
  public final TextView linkSendConfirmation;

  @NonNull
  public final TextView magicLinkBanner;

  @NonNull
  public final Flow magicLinkButtonsGroup;

  @NonNull
  public final Flow magicLinkButtonsGroup2;

  @NonNull
  public final Flow magicLinkButtonsGroup3;

  @NonNull
  public final BkChip magicLinkCountdown;

  @NonNull
  public final Flow magicLinkCountdownGroup;

  /**
   * Also a Flow, not a divider; the divider for the countdown area is
   * magicLinkCountdownViewSeparator.
   */
  @NonNull
  public final Flow magicLinkCountdownSeparator;

  @NonNull
  public final MaterialDivider magicLinkCountdownViewSeparator;

  @NonNull
  public final Flow magicLinkCta;

  @NonNull
  public final Button magicLinkCtaButton;

  @NonNull
  public final Flow magicLinkGroup;

  @NonNull
  public final Flow magicLinkGroup2;

  @NonNull
  public final TextView magicLinkHeader2;

  @NonNull
  public final ImageView magicLinkIcon;

  @NonNull
  public final ImageView magicLinkIcon2;

  @NonNull
  public final TextView magicLinkSubHeader2;

  @NonNull
  public final MaterialDivider magicLinkViewSeparator;

  @NonNull
  public final Flow periodsList;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final BkMagicLinkItem secondItem;

  @NonNull
  public final MaterialDivider secondItemSeparator;

  @NonNull
  public final TextView signInPasswordText;

  @NonNull
  public final BkMagicLinkItem thirdItem;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View whiteBackground;

  private FragmentMagicLinkUsabilityStudyBinding(@NonNull MotionLayout rootView,
      @NonNull ImageButton btnDecline, @NonNull Flow buttonSeparator,
      @NonNull MaterialDivider buttonViewSeparator, @NonNull Button closeButton,
      @NonNull BkMagicLinkItem firstItem, @NonNull MaterialDivider firstItemSeparator,
      @NonNull TextView linkSendConfirmation, @NonNull TextView magicLinkBanner,
      @NonNull Flow magicLinkButtonsGroup, @NonNull Flow magicLinkButtonsGroup2,
      @NonNull Flow magicLinkButtonsGroup3, @NonNull BkChip magicLinkCountdown,
      @NonNull Flow magicLinkCountdownGroup, @NonNull Flow magicLinkCountdownSeparator,
      @NonNull MaterialDivider magicLinkCountdownViewSeparator, @NonNull Flow magicLinkCta,
      @NonNull Button magicLinkCtaButton, @NonNull Flow magicLinkGroup,
      @NonNull Flow magicLinkGroup2, @NonNull TextView magicLinkHeader2,
      @NonNull ImageView magicLinkIcon, @NonNull ImageView magicLinkIcon2,
      @NonNull TextView magicLinkSubHeader2, @NonNull MaterialDivider magicLinkViewSeparator,
      @NonNull Flow periodsList, @NonNull Button resendButton,
      @NonNull BkMagicLinkItem secondItem, @NonNull MaterialDivider secondItemSeparator,
      @NonNull TextView signInPasswordText, @NonNull BkMagicLinkItem thirdItem,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.buttonSeparator = buttonSeparator;
    this.buttonViewSeparator = buttonViewSeparator;
    this.closeButton = closeButton;
    this.firstItem = firstItem;
    this.firstItemSeparator = firstItemSeparator;
    this.linkSendConfirmation = linkSendConfirmation;
    this.magicLinkBanner = magicLinkBanner;
    this.magicLinkButtonsGroup = magicLinkButtonsGroup;
    this.magicLinkButtonsGroup2 = magicLinkButtonsGroup2;
    this.magicLinkButtonsGroup3 = magicLinkButtonsGroup3;
    this.magicLinkCountdown = magicLinkCountdown;
    this.magicLinkCountdownGroup = magicLinkCountdownGroup;
    this.magicLinkCountdownSeparator = magicLinkCountdownSeparator;
    this.magicLinkCountdownViewSeparator = magicLinkCountdownViewSeparator;
    this.magicLinkCta = magicLinkCta;
    this.magicLinkCtaButton = magicLinkCtaButton;
    this.magicLinkGroup = magicLinkGroup;
    this.magicLinkGroup2 = magicLinkGroup2;
    this.magicLinkHeader2 = magicLinkHeader2;
    this.magicLinkIcon = magicLinkIcon;
    this.magicLinkIcon2 = magicLinkIcon2;
    this.magicLinkSubHeader2 = magicLinkSubHeader2;
    this.magicLinkViewSeparator = magicLinkViewSeparator;
    this.periodsList = periodsList;
    this.resendButton = resendButton;
    this.secondItem = secondItem;
    this.secondItemSeparator = secondItemSeparator;
    this.signInPasswordText = signInPasswordText;
    this.thirdItem = thirdItem;
    this.whiteBackground = whiteBackground;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers can use MotionLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent-derived layout params
   * and left detached; the caller must attach it.
   */
  @NonNull
  public static FragmentMagicLinkUsabilityStudyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkUsabilityStudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with attachToRoot true, LayoutInflater returns the
    // parent instead of the layout root, and bind would then search the wrong view. When a parent
    // is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_magic_link_usability_study, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks any required id fail here, not at
    // the first field access.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of fragment_magic_link_usability_study, such as a view
   * already inflated elsewhere. If its class is not MotionLayout, the final cast throws
   * ClassCastException, and if any required id is absent the method throws instead of returning.
   */
  @NonNull
  public static FragmentMagicLinkUsabilityStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below; the only
    // normal exit from the block is the return at its end, so reaching the code after it means
    // some view was missing.
    missingId: {
      id = R.id.btn_decline;
      // findChildViewById looks the id up under rootView and returns null when no view carries it;
      // its result type is inferred from the variable, so a view of another class fails with
      // ClassCastException here rather than being reported as missing.
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.button_separator;
      Flow buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.button_view_separator;
      MaterialDivider buttonViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewSeparator == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if first_item and resend_button
      // were both absent, only first_item would be named in the exception.
      id = R.id.first_item;
      BkMagicLinkItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.first_item_separator;
      MaterialDivider firstItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstItemSeparator == null) {
        break missingId;
      }

      id = R.id.link_send_confirmation;
      TextView linkSendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (linkSendConfirmation == null) {
        break missingId;
      }

      id = R.id.magic_link_banner;
      TextView magicLinkBanner = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkBanner == null) {
        break missingId;
      }

      id = R.id.magic_link_buttons_group;
      Flow magicLinkButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkButtonsGroup == null) {
        break missingId;
      }

      id = R.id.magic_link_buttons_group_2;
      Flow magicLinkButtonsGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkButtonsGroup2 == null) {
        break missingId;
      }

      id = R.id.magic_link_buttons_group_3;
      Flow magicLinkButtonsGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkButtonsGroup3 == null) {
        break missingId;
      }

      id = R.id.magic_link_countdown;
      BkChip magicLinkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCountdown == null) {
        break missingId;
      }

      id = R.id.magic_link_countdown_group;
      Flow magicLinkCountdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCountdownGroup == null) {
        break missingId;
      }

      id = R.id.magic_link_countdown_separator;
      Flow magicLinkCountdownSeparator = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCountdownSeparator == null) {
        break missingId;
      }

      id = R.id.magic_link_countdown_view_separator;
      MaterialDivider magicLinkCountdownViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCountdownViewSeparator == null) {
        break missingId;
      }

      id = R.id.magic_link_cta;
      Flow magicLinkCta = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCta == null) {
        break missingId;
      }

      id = R.id.magic_link_cta_button;
      Button magicLinkCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCtaButton == null) {
        break missingId;
      }

      id = R.id.magic_link_group;
      Flow magicLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkGroup == null) {
        break missingId;
      }

      id = R.id.magic_link_group_2;
      Flow magicLinkGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkGroup2 == null) {
        break missingId;
      }

      id = R.id.magic_link_header_2;
      TextView magicLinkHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkHeader2 == null) {
        break missingId;
      }

      id = R.id.magic_link_icon;
      ImageView magicLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkIcon == null) {
        break missingId;
      }

      id = R.id.magic_link_icon_2;
      ImageView magicLinkIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkIcon2 == null) {
        break missingId;
      }

      id = R.id.magic_link_subHeader_2;
      TextView magicLinkSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkSubHeader2 == null) {
        break missingId;
      }

      id = R.id.magic_link_view_separator;
      MaterialDivider magicLinkViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkViewSeparator == null) {
        break missingId;
      }

      id = R.id.periods_list;
      Flow periodsList = ViewBindings.findChildViewById(rootView, id);
      if (periodsList == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.second_item;
      BkMagicLinkItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.second_item_separator;
      MaterialDivider secondItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondItemSeparator == null) {
        break missingId;
      }

      id = R.id.sign_in_password_text;
      TextView signInPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordText == null) {
        break missingId;
      }

      id = R.id.third_item;
      BkMagicLinkItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all thirty-one child views are known to be
      // non-null.
      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MotionLayout; the arguments are positional, so their
      // order must match the constructor's parameter order exactly.
      return new FragmentMagicLinkUsabilityStudyBinding((MotionLayout) rootView, btnDecline,
          buttonSeparator, buttonViewSeparator, closeButton, firstItem, firstItemSeparator,
          linkSendConfirmation, magicLinkBanner, magicLinkButtonsGroup, magicLinkButtonsGroup2,
          magicLinkButtonsGroup3, magicLinkCountdown, magicLinkCountdownGroup,
          magicLinkCountdownSeparator, magicLinkCountdownViewSeparator, magicLinkCta,
          magicLinkCtaButton, magicLinkGroup, magicLinkGroup2, magicLinkHeader2, magicLinkIcon,
          magicLinkIcon2, magicLinkSubHeader2, magicLinkViewSeparator, periodsList, resendButton,
          secondItem, secondItemSeparator, signInPasswordText, thirdItem, whiteBackground);
    }
    // id still holds the value set just before the failing lookup, so this names that view.
    // getResourceName returns the full package:type/entry form, e.g. a missing close_button yields
    // a name ending in :id/close_button; for an id unknown to the resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException with that name appended, e.g. "Missing required
    // view with ID: <package>:id/close_button"; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
