/*
 * Ties the change-password screen's layout to typed references for its fifteen child views plus
 * the root. Either inflate overload turns R.layout.change_password_activity into a view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. When all are found, the private constructor stores them in public final fields
 * that callers read directly, and getRoot returns the CoordinatorLayout root.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.utils.BkRequiredCheck;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualafen.prirelor.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView changePasswordDescription;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordWrapper;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordWrapper;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordWrapper;

  /**
   * The four BkRequiredCheck views are bound the same way as the platform views, so bind fails if
   * any one of them is absent.
   */
  @NonNull
  public final BkRequiredCheck ruleCapitalLetter;

  @NonNull
  public final BkRequiredCheck ruleCharacters;

  @NonNull
  public final BkRequiredCheck ruleMatchPassword;

  @NonNull
  public final BkRequiredCheck ruleSpecialCharacter;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, which has
   * already checked every argument for null.
   */
  private ChangePasswordActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView changePasswordDescription,
      @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordWrapper,
      @NonNull TextInputEditText currentPassword,
      @NonNull TextInputLayout currentPasswordWrapper, @NonNull Button forgotPasswordButton,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordWrapper,
      @NonNull BkRequiredCheck ruleCapitalLetter, @NonNull BkRequiredCheck ruleCharacters,
      @NonNull BkRequiredCheck ruleMatchPassword, @NonNull BkRequiredCheck ruleSpecialCharacter,
      @NonNull Button saveButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePasswordDescription = changePasswordDescription;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordWrapper = confirmPasswordWrapper;
    this.currentPassword = currentPassword;
    this.currentPasswordWrapper = currentPasswordWrapper;
    this.forgotPasswordButton = forgotPasswordButton;
    this.newPassword = newPassword;
    this.newPasswordWrapper = newPasswordWrapper;
    this.ruleCapitalLetter = ruleCapitalLetter;
    this.ruleCharacters = ruleCharacters;
    this.ruleMatchPassword = ruleMatchPassword;
    this.ruleSpecialCharacter = ruleSpecialCharacter;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the XML root are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, while
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id names exactly the missing
      // view, and views later in the sequence are never searched for.
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view with this id is found, which is what each null
      // check depends on.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password_description;
      TextView changePasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDescription == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_wrapper;
      TextInputLayout confirmPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_wrapper;
      TextInputLayout currentPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_wrapper;
      TextInputLayout newPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.rule_capital_letter;
      BkRequiredCheck ruleCapitalLetter = ViewBindings.findChildViewById(rootView, id);
      if (ruleCapitalLetter == null) {
        break missingId;
      }

      id = R.id.rule_characters;
      BkRequiredCheck ruleCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ruleCharacters == null) {
        break missingId;
      }

      id = R.id.rule_match_password;
      BkRequiredCheck ruleMatchPassword = ViewBindings.findChildViewById(rootView, id);
      if (ruleMatchPassword == null) {
        break missingId;
      }

      id = R.id.rule_special_character;
      BkRequiredCheck ruleSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ruleSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, as when a view from another layout is passed in.
      return new ChangePasswordActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          changePasswordDescription, confirmPassword, confirmPasswordWrapper, currentPassword,
          currentPasswordWrapper, forgotPasswordButton, newPassword, newPasswordWrapper,
          ruleCapitalLetter, ruleCharacters, ruleMatchPassword, ruleSpecialCharacter, saveButton,
          toolbar);
    }
    // If only the toolbar is missing, id still equals R.id.toolbar, so the message reads "Missing
    // required view with ID: com.qualafen.prirelor:id/toolbar". If app_bar_layout is missing as
    // well, only app_bar_layout is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
