/*
 * Binds the phone-number entry layout: it inflates the layout or accepts an existing root, finds
 * eight required child views by id and keeps them in public final fields next to the root. inflate
 * calls bind, and bind alone builds instances, so no binding exists with a missing view. The first
 * absent id ends the lookup with a NullPointerException naming that id. The root must be a
 * ConstraintLayout.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class ViewPhoneVerificationGetPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkTextInputLayout countryCodeContainer;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView getPhoneDesc;

  @NonNull
  public final TextView getPhoneTitle;

  @NonNull
  public final BkTextInputLayout phoneContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button skip;

  @NonNull
  public final Button submitPhone;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are never null once set.
   */
  private ViewPhoneVerificationGetPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkTextInputLayout countryCodeContainer, @NonNull View divider2,
      @NonNull TextView getPhoneDesc, @NonNull TextView getPhoneTitle,
      @NonNull BkTextInputLayout phoneContainer, @NonNull ScrollView scroll, @NonNull Button skip,
      @NonNull Button submitPhone) {
    this.rootView = rootView;
    this.countryCodeContainer = countryCodeContainer;
    this.divider2 = divider2;
    this.getPhoneDesc = getPhoneDesc;
    this.getPhoneTitle = getPhoneTitle;
    this.phoneContainer = phoneContainer;
    this.scroll = scroll;
    this.skip = skip;
    this.submitPhone = submitPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneVerificationGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneVerificationGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params come from it, while attachToRoot
    // stays false so inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.view_phone_verification_get_phone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneVerificationGetPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets every failed lookup jump to one shared error path. Because id is set before
    // each lookup, it names the failing view. For example, if skip were absent, six lookups
    // succeed first and the exception reports R.id.skip.
    missingId: {
      id = R.id.country_code_container;
      BkTextInputLayout countryCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      // divider_2 and scroll are also used in the code-entry layout; each lookup searches only
      // under this rootView, so the ids do not clash.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.get_phone_desc;
      TextView getPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneDesc == null) {
        break missingId;
      }

      id = R.id.get_phone_title;
      TextView getPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_container;
      BkTextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.submit_phone;
      Button submitPhone = ViewBindings.findChildViewById(rootView, id);
      if (submitPhone == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root of another type throws
      // ClassCastException here.
      return new ViewPhoneVerificationGetPhoneBinding((ConstraintLayout) rootView,
          countryCodeContainer, divider2, getPhoneDesc, getPhoneTitle, phoneContainer, scroll, skip,
          submitPhone);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
