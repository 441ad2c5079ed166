/*
 * Binds the fragment_scooter_accepted layout, whose root is a MotionLayout, to typed fields. bind
 * looks up thirteen descendants by id in a fixed order. The first, activity_instructions_layout,
 * is found as a plain View and at once wrapped by IntroExpressSurveyLayoutBinding.bind, so its
 * field holds that nested binding rather than the view. The other twelve are Flow helpers,
 * MaterialDivider separators, a button, icons and text views, each checked for null before the
 * private constructor runs. A missing id ends bind with a NullPointerException naming it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentScooterAcceptedBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MotionLayout, matching the cast made in bind.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Nested binding for the included layout; its root view is reached through its getRoot and its
   * children through its own fields.
   */
  @NonNull
  public final IntroExpressSurveyLayoutBinding activityInstructionsLayout;

  /**
   * Flow is a ConstraintLayout helper but is found by id like any view, so a layout lacking it
   * fails bind just as a missing widget would.
   */
  @NonNull
  public final Flow buttonSeparator;

  @NonNull
  public final MaterialDivider buttonViewSeparator;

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
  public final TextView signInPasswordText;

  /**
   * Private: only bind calls it, with the nested binding already built and every view already
   * checked for null.
   */
  private FragmentScooterAcceptedBinding(@NonNull MotionLayout rootView,
      @NonNull IntroExpressSurveyLayoutBinding activityInstructionsLayout,
      @NonNull Flow buttonSeparator, @NonNull MaterialDivider buttonViewSeparator,
      @NonNull Flow magicLinkCta, @NonNull Button magicLinkCtaButton,
      @NonNull Flow magicLinkGroup, @NonNull Flow magicLinkGroup2,
      @NonNull TextView magicLinkHeader2, @NonNull ImageView magicLinkIcon,
      @NonNull ImageView magicLinkIcon2, @NonNull TextView magicLinkSubHeader2,
      @NonNull MaterialDivider magicLinkViewSeparator, @NonNull TextView signInPasswordText) {
    this.rootView = rootView;
    this.activityInstructionsLayout = activityInstructionsLayout;
    this.buttonSeparator = buttonSeparator;
    this.buttonViewSeparator = buttonViewSeparator;
    this.magicLinkCta = magicLinkCta;
    this.magicLinkCtaButton = magicLinkCtaButton;
    this.magicLinkGroup = magicLinkGroup;
    this.magicLinkGroup2 = magicLinkGroup2;
    this.magicLinkHeader2 = magicLinkHeader2;
    this.magicLinkIcon = magicLinkIcon;
    this.magicLinkIcon2 = magicLinkIcon2;
    this.magicLinkSubHeader2 = magicLinkSubHeader2;
    this.magicLinkViewSeparator = magicLinkViewSeparator;
    this.signInPasswordText = signInPasswordText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScooterAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout parameters on the root are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScooterAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the MotionLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_scooter_accepted, parent, false);
    // Attaching is done here instead of by the inflater; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScooterAcceptedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each lookup stores its id first, so a break reaches the error path with id
    // naming the view that was missing; for example, if magic_link_icon is absent, the seven
    // lookups before it have passed and the message names that resource.
    missingId: {
      id = R.id.activity_instructions_layout;
      // Found as a plain View because it is only handed to the nested bind, which takes a View.
      View activityInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityInstructionsLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception thrown inside the nested bind
      // surfaces ahead of checks on the later ids.
      IntroExpressSurveyLayoutBinding binding_activityInstructionsLayout = IntroExpressSurveyLayoutBinding.bind(activityInstructionsLayout);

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

      id = R.id.sign_in_password_text;
      TextView signInPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordText == null) {
        break missingId;
      }

      // The MotionLayout cast throws ClassCastException if bind was given a root of another class.
      return new FragmentScooterAcceptedBinding((MotionLayout) rootView,
          binding_activityInstructionsLayout, buttonSeparator, buttonViewSeparator, magicLinkCta,
          magicLinkCtaButton, magicLinkGroup, magicLinkGroup2, magicLinkHeader2, magicLinkIcon,
          magicLinkIcon2, magicLinkSubHeader2, magicLinkViewSeparator, signInPasswordText);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
