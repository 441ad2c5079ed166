/*
 * Binds the sign-in landing layout, a ScrollView root holding an email input, a magic-link button,
 * an image, guides, a barrier, dividers and heading texts. It also binds two included layouts,
 * each wrapped in its own nested binding. inflate builds R.layout.fragment_login_landing and hands
 * the root to bind. bind finds each required child in a fixed order and returns a fully populated
 * instance, or throws naming the first id it could not find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class FragmentLoginLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkEmail;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Button emailMagicLinkButton;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final Barrier imageBarrier;

  /**
   * The same object as rootView, taken by cast because the root holds this id and the child search
   * never inspects the root.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final View signInDividerLeft;

  @NonNull
  public final View signInDividerRight;

  @NonNull
  public final TextView signInHeader;

  /**
   * Nested binding over the included view with id sign_up_bar, built by SignUpBannerBinding.bind.
   */
  @NonNull
  public final SignUpBannerBinding signUpBar;

  /**
   * Nested binding over the included view with id view_login_magic_link, built by
   * ViewLoginMagicLinkBinding.bind.
   */
  @NonNull
  public final ViewLoginMagicLinkBinding viewLoginMagicLink;

  /**
   * Private; bind is the only caller and supplies arguments it has already checked for null.
   */
  private FragmentLoginLandingBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkEmail, @NonNull ImageView bottomImage,
      @NonNull Button emailMagicLinkButton, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull Barrier imageBarrier, @NonNull ScrollView rootLayout, @NonNull TextView signIn,
      @NonNull View signInDividerLeft, @NonNull View signInDividerRight,
      @NonNull TextView signInHeader, @NonNull SignUpBannerBinding signUpBar,
      @NonNull ViewLoginMagicLinkBinding viewLoginMagicLink) {
    this.rootView = rootView;
    this.bkEmail = bkEmail;
    this.bottomImage = bottomImage;
    this.emailMagicLinkButton = emailMagicLinkButton;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.imageBarrier = imageBarrier;
    this.rootLayout = rootLayout;
    this.signIn = signIn;
    this.signInDividerLeft = signInDividerLeft;
    this.signInDividerRight = signInDividerRight;
    this.signInHeader = signInHeader;
    this.signUpBar = signUpBar;
    this.viewLoginMagicLink = viewLoginMagicLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. The order matters: with
    // bottom_image and sign_in both absent, bottom_image is the one reported.
    missingId: {
      id = R.id.bk_email;
      BkTextInputLayout bkEmail = ViewBindings.findChildViewById(rootView, id);
      if (bkEmail == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.email_magic_link_button;
      Button emailMagicLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (emailMagicLinkButton == null) {
        break missingId;
      }

      id = R.id.g_left;
      Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Guideline gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // No lookup, since the search covers children only. A root that is not a ScrollView throws
      // ClassCastException here, before any later ids are checked.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_divider_left;
      View signInDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (signInDividerLeft == null) {
        break missingId;
      }

      id = R.id.sign_in_divider_right;
      View signInDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (signInDividerRight == null) {
        break missingId;
      }

      id = R.id.sign_in_header;
      TextView signInHeader = ViewBindings.findChildViewById(rootView, id);
      if (signInHeader == null) {
        break missingId;
      }

      id = R.id.sign_up_bar;
      // The included layout's root is found as a plain View first, so its absence is reported as
      // sign_up_bar.
      View signUpBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpBar == null) {
        break missingId;
      }
      // Wrapped at once by the banner's own bind. Any exception from it leaves this method
      // directly, before view_login_magic_link is looked up.
      SignUpBannerBinding binding_signUpBar = SignUpBannerBinding.bind(signUpBar);

      id = R.id.view_login_magic_link;
      View viewLoginMagicLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginMagicLink == null) {
        break missingId;
      }
      // Same pattern as the banner. This is the last lookup, so reaching the return below means
      // every required view was found.
      ViewLoginMagicLinkBinding binding_viewLoginMagicLink = ViewLoginMagicLinkBinding.bind(viewLoginMagicLink);

      return new FragmentLoginLandingBinding((ScrollView) rootView, bkEmail, bottomImage,
          emailMagicLinkButton, gLeft, gRight, imageBarrier, rootLayout, signIn, signInDividerLeft,
          signInDividerRight, signInHeader, binding_signUpBar, binding_viewLoginMagicLink);
    }
    // getResourceName gives the resource name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
