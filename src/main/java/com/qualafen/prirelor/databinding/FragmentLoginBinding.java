/*
 * Binds the views of the fragment_login layout, whose root is a ScrollView, to typed public final
 * fields. Both inflate overloads inflate the layout and pass the result to bind(). bind() looks up
 * each required child by id and constructs the binding only when all of them are found. The first
 * id not found stops the lookups and is reported by resource name in a NullPointerException, so
 * the layout must keep every id listed in bind().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkEmail;

  @NonNull
  public final BkTextInputLayout bkPassword;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final TextView newToPrirelor;

  /**
   * bind() assigns the root view itself here rather than looking it up, so rootLayout and
   * getRoot() return the same ScrollView.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final View signInDivider;

  @NonNull
  public final View signInDivider2;

  @NonNull
  public final LinearLayout signUpBar;

  @NonNull
  public final Button signUpButton;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull BkTextInputLayout bkEmail,
      @NonNull BkTextInputLayout bkPassword, @NonNull Button emailSignInButton,
      @NonNull Button forgotPassword, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull TextView newToPrirelor, @NonNull ScrollView rootLayout, @NonNull TextView signIn,
      @NonNull View signInDivider, @NonNull View signInDivider2, @NonNull LinearLayout signUpBar,
      @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.bkEmail = bkEmail;
    this.bkPassword = bkPassword;
    this.emailSignInButton = emailSignInButton;
    this.forgotPassword = forgotPassword;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.newToPrirelor = newToPrirelor;
    this.rootLayout = rootLayout;
    this.signIn = signIn;
    this.signInDivider = signInDivider;
    this.signInDivider2 = signInDivider2;
    this.signUpBar = signUpBar;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and the caller must add it to a
    // hierarchy; the inflater also has no parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; attachment, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when two ids are absent only the first one reached, for
      // example bk_email before sign_up_button, appears in the error.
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

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      id = R.id.new_to_prirelor;
      TextView newToPrirelor = ViewBindings.findChildViewById(rootView, id);
      if (newToPrirelor == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, so it has no null check; a root that
      // is not a ScrollView throws ClassCastException here instead of the missing-view error.
      ScrollView rootLayout = (ScrollView) rootView;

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

      id = R.id.sign_in_divider_2;
      View signInDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (signInDivider2 == null) {
        break missingId;
      }

      id = R.id.sign_up_bar;
      LinearLayout signUpBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpBar == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; rootView is cast again to match the private
      // constructor's ScrollView parameter.
      return new FragmentLoginBinding((ScrollView) rootView, bkEmail, bkPassword, emailSignInButton,
          forgotPassword, gLeft, gRight, newToPrirelor, rootLayout, signIn, signInDivider, signInDivider2,
          signUpBar, signUpButton);
    }
    // getResourceName turns the kept int id into the form package:type/name, so a missing
    // sign_up_button yields the message Missing required view with ID:
    // com.qualafen.prirelor:id/sign_up_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
