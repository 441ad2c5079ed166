/*
 * Inflates or wraps the code-entry layout, looks up nine required child views by id and holds
 * them, with the root, in public final fields for callers to read. Both inflate overloads end in
 * bind, so every instance passes the same check for missing views. bind stops at the first absent
 * id and throws. A root that is not a ConstraintLayout fails the cast when the binding is built.
 * Nothing is reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class ViewPhoneVerificationGetCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkTextInputLayout codeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView getCodeDesc;

  @NonNull
  public final TextView getCodeTitle;

  @NonNull
  public final Button resendCode;

  @NonNull
  public final LinearLayout resendContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button verifyCode;

  /**
   * Private, so bind is the only way to get an instance; the views arrive already checked as
   * non-null and are stored as given.
   */
  private ViewPhoneVerificationGetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkTextInputLayout codeContainer, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView getCodeDesc, @NonNull TextView getCodeTitle, @NonNull Button resendCode,
      @NonNull LinearLayout resendContainer, @NonNull ScrollView scroll,
      @NonNull Button verifyCode) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.getCodeDesc = getCodeDesc;
    this.getCodeTitle = getCodeTitle;
    this.resendCode = resendCode;
    this.resendContainer = resendContainer;
    this.scroll = scroll;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneVerificationGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneVerificationGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done below, because inflating with attach set
    // returns the parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_phone_verification_get_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneVerificationGetCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. If resend_code were absent, the first five lookups would succeed, the sixth would
    // return null and id would still hold R.id.resend_code.
    missingId: {
      id = R.id.code_container;
      BkTextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.get_code_desc;
      TextView getCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (getCodeDesc == null) {
        break missingId;
      }

      id = R.id.get_code_title;
      TextView getCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTitle == null) {
        break missingId;
      }

      id = R.id.resend_code;
      Button resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.resend_container;
      LinearLayout resendContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.verify_code;
      Button verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewPhoneVerificationGetCodeBinding((ConstraintLayout) rootView, codeContainer,
          divider, divider2, getCodeDesc, getCodeTitle, resendCode, resendContainer, scroll,
          verifyCode);
    }
    // Runs only after a break; getResourceName turns the saved numeric id into a readable name,
    // such as package:id/resend_code, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
