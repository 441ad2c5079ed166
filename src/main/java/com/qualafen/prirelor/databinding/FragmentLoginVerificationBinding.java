/*
 * Binds the sign-in verification layout to typed fields: guides, the resend button with its text
 * and timer, heading and body texts, a divider, and a nested SignUpBannerBinding. The root is a
 * ScrollView, and rootLayout is a separate ConstraintLayout found inside it. inflate builds
 * R.layout.fragment_login_verification and passes the root to bind. bind looks up each required
 * child in a fixed order and returns an instance only when all are present, otherwise throwing
 * with the first missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  /**
   * The ScrollView that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final TextView linkSendConfirmation;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView resendTimer;

  /**
   * Unlike the other sign-in layouts, this is a child ConstraintLayout found by lookup, not the
   * root. It is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final View signInDivider;

  @NonNull
  public final TextView signInSubheader;

  /**
   * Nested binding built by SignUpBannerBinding.bind over the view with id sign_up_banner.
   */
  @NonNull
  public final SignUpBannerBinding signUpBanner;

  /**
   * A plain LinearLayout with id sign_up_bar, looked up directly. It is distinct from the nested
   * signUpBanner binding.
   */
  @NonNull
  public final LinearLayout signUpBar;

  @NonNull
  public final TextView verificationText;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentLoginVerificationBinding(@NonNull ScrollView rootView, @NonNull Guideline gLeft,
      @NonNull Guideline gRight, @NonNull TextView linkSendConfirmation,
      @NonNull Button resendButton, @NonNull TextView resendText, @NonNull TextView resendTimer,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView signIn, @NonNull View signInDivider,
      @NonNull TextView signInSubheader, @NonNull SignUpBannerBinding signUpBanner,
      @NonNull LinearLayout signUpBar, @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.linkSendConfirmation = linkSendConfirmation;
    this.resendButton = resendButton;
    this.resendText = resendText;
    this.resendTimer = resendTimer;
    this.rootLayout = rootLayout;
    this.signIn = signIn;
    this.signInDivider = signInDivider;
    this.signInSubheader = signInSubheader;
    this.signUpBanner = signUpBanner;
    this.signUpBar = signUpBar;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below leaves id on the view that was not found. Earlier steps win, so
    // a layout missing both g_left and resend_timer reports g_left.
    missingId: {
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

      id = R.id.link_send_confirmation;
      TextView linkSendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (linkSendConfirmation == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.resend_timer;
      TextView resendTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      // Found by normal lookup because this id sits on a child of the root. A layout that moved it
      // onto the root itself would fail here as missing.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_divider;
      View signInDivider = ViewBindings.findChildViewById(rootView, id);
      if (signInDivider == null) {
        break missingId;
      }

      id = R.id.sign_in_subheader;
      TextView signInSubheader = ViewBindings.findChildViewById(rootView, id);
      if (signInSubheader == null) {
        break missingId;
      }

      id = R.id.sign_up_banner;
      // Fetched as a plain View, since it is the root of an included layout.
      View signUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (signUpBanner == null) {
        break missingId;
      }
      // The banner's own bind runs before sign_up_bar is looked up. An exception from it
      // propagates directly, and the remaining ids are never checked.
      SignUpBannerBinding binding_signUpBanner = SignUpBannerBinding.bind(signUpBanner);

      id = R.id.sign_up_bar;
      LinearLayout signUpBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpBar == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, otherwise ClassCastException. By
      // this point every lookup above has returned non-null.
      return new FragmentLoginVerificationBinding((ScrollView) rootView, gLeft, gRight,
          linkSendConfirmation, resendButton, resendText, resendTimer, rootLayout, signIn,
          signInDivider, signInSubheader, binding_signUpBanner, signUpBar, verificationText);
    }
    // Only reached via break. getResourceName converts id to a readable name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
