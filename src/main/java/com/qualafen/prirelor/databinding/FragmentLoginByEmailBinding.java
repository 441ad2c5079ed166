/*
 * Binds the email sign-in form layout, whose root is a ScrollView, to typed fields. These are the
 * two BkTextInputLayout inputs, the sign-in and forgot-password buttons, guides, a barrier,
 * dividers, and a nested SignUpBannerBinding over the included banner. inflate produces the view
 * tree and bind checks each required child in turn. A returned instance therefore has every field
 * set; if a child is missing, bind throws instead, naming that id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class FragmentLoginByEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkEmail;

  @NonNull
  public final BkTextInputLayout bkPassword;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  /**
   * The same object as rootView. The root itself carries this id, so bind takes it by casting
   * rather than by lookup.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final View signInDivider;

  @NonNull
  public final View signInDivider2;

  /**
   * A nested binding built by SignUpBannerBinding.bind over the view with id sign_up_banner, not
   * that view itself.
   */
  @NonNull
  public final SignUpBannerBinding signUpBanner;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private FragmentLoginByEmailBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkEmail, @NonNull BkTextInputLayout bkPassword,
      @NonNull Barrier contentBarrier, @NonNull Button emailSignInButton,
      @NonNull Button forgotPasswordBtn, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull ScrollView rootLayout, @NonNull View signInDivider, @NonNull View signInDivider2,
      @NonNull SignUpBannerBinding signUpBanner) {
    this.rootView = rootView;
    this.bkEmail = bkEmail;
    this.bkPassword = bkPassword;
    this.contentBarrier = contentBarrier;
    this.emailSignInButton = emailSignInButton;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.rootLayout = rootLayout;
    this.signInDivider = signInDivider;
    this.signInDivider2 = signInDivider2;
    this.signUpBanner = signUpBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, and the root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. When attachToParent is true, the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, leaving id on the missing view for the
    // message below.
    missingId: {
      id = R.id.bk_email;
      BkTextInputLayout bkEmail = ViewBindings.findChildViewById(rootView, id);
      if (bkEmail == null) {
        break missingId;
      }

      id = R.id.bk_password;
      BkTextInputLayout bkPassword = ViewBindings.findChildViewById(rootView, id);
      if (bkPassword == null) {
        break missingId;
      }

      id = R.id.content_barrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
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

      // No lookup here. The child search does not examine rootView itself, so the root's own id
      // would never be found. The cast reuses the root, and a root that is not a ScrollView throws
      // ClassCastException.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.sign_in_divider;
      View signInDivider = ViewBindings.findChildViewById(rootView, id);
      if (signInDivider == null) {
        break missingId;
      }

      id = R.id.sign_in_divider_2;
      View signInDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (signInDivider2 == null) {
        break missingId;
      }

      id = R.id.sign_up_banner;
      // Fetched as a plain View because it is the root of an included layout. A null here reports
      // sign_up_banner as missing.
      View signUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (signUpBanner == null) {
        break missingId;
      }
      // Delegates to the banner's own bind. Any exception it throws passes straight out of this
      // method rather than through the missing-id message below.
      SignUpBannerBinding binding_signUpBanner = SignUpBannerBinding.bind(signUpBanner);

      return new FragmentLoginByEmailBinding((ScrollView) rootView, bkEmail, bkPassword,
          contentBarrier, emailSignInButton, forgotPasswordBtn, gLeft, gRight, rootLayout,
          signInDivider, signInDivider2, binding_signUpBanner);
    }
    // Only reached via break. getResourceName turns id into a readable name and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
