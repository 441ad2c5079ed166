/*
 * Binds the edit-profile layout's views to typed, final fields so callers can reach each one
 * without doing their own lookups. Either inflate overload builds the tree from
 * R.layout.edit_profile_fragment and hands it to bind. bind resolves 45 child views by ID in one
 * fixed sequence, and it fails on the first ID it cannot find. The private constructor only stores
 * what bind found, and getRoot returns the LinearLayout root. Most fields come in same-named
 * pairs: a TextInputEditText and a matching TextInputLayout, 18 pairs in all.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkAvatarWheel;
import com.prirelor.ui_components.BkProgressSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualafen.prirelor.R;

/**
 * Instances exist only after every required view has been found, because the sole constructor is
 * private and bind is its only caller.
 */
public final class EditProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the supplied root to this type, so a layout
   * whose top view is another class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText alternateEmail;

  @NonNull
  public final TextInputLayout alternateEmailLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BkAvatarWheel avatarWheel;

  @NonNull
  public final TextInputEditText birthday;

  @NonNull
  public final TextInputLayout birthdayLayout;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputLayout countryLayout;

  /**
   * Typed as the AppCompat Toolbar, not android.widget.Toolbar, so the view under prirelor_toolbar
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar prirelorToolbar;

  @NonNull
  public final TextInputEditText education;

  @NonNull
  public final TextInputLayout educationLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText employment;

  @NonNull
  public final TextInputLayout employmentLayout;

  @NonNull
  public final TextInputEditText ethnicity;

  @NonNull
  public final TextInputLayout ethnicityLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText gender;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final TextInputEditText householdIncome;

  @NonNull
  public final TextInputLayout householdIncomeLayout;

  @NonNull
  public final TextInputEditText householdSize;

  @NonNull
  public final TextInputLayout householdSizeLayout;

  @NonNull
  public final TextInputEditText industry;

  @NonNull
  public final TextInputLayout industryLayout;

  @NonNull
  public final LinearLayout inputFieldsContainer;

  @NonNull
  public final TextInputEditText jobRole;

  @NonNull
  public final TextInputLayout jobRoleLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText pronoun;

  @NonNull
  public final TextInputLayout pronounLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout savingContainer;

  @NonNull
  public final BkProgressSpinner savingProgress;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText zip;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Stores references only and performs no checks. Many parameters share a type (36 are
   * TextInputEditText or TextInputLayout), so passing them in the wrong order would still compile
   * and swap fields. The argument list in bind must follow this parameter order exactly.
   */
  private EditProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText alternateEmail, @NonNull TextInputLayout alternateEmailLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull BkAvatarWheel avatarWheel,
      @NonNull TextInputEditText birthday, @NonNull TextInputLayout birthdayLayout,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull LinearLayout contentFrame, @NonNull TextInputEditText country,
      @NonNull TextInputLayout countryLayout, @NonNull Toolbar prirelorToolbar,
      @NonNull TextInputEditText education, @NonNull TextInputLayout educationLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText employment, @NonNull TextInputLayout employmentLayout,
      @NonNull TextInputEditText ethnicity, @NonNull TextInputLayout ethnicityLayout,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText gender, @NonNull TextInputLayout genderLayout,
      @NonNull TextInputEditText householdIncome, @NonNull TextInputLayout householdIncomeLayout,
      @NonNull TextInputEditText householdSize, @NonNull TextInputLayout householdSizeLayout,
      @NonNull TextInputEditText industry, @NonNull TextInputLayout industryLayout,
      @NonNull LinearLayout inputFieldsContainer, @NonNull TextInputEditText jobRole,
      @NonNull TextInputLayout jobRoleLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText pronoun,
      @NonNull TextInputLayout pronounLayout, @NonNull Button saveButton,
      @NonNull RelativeLayout savingContainer, @NonNull BkProgressSpinner savingProgress,
      @NonNull ScrollView scrollParent, @NonNull TextInputEditText state,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText zip,
      @NonNull TextInputLayout zipLayout) {
    this.rootView = rootView;
    this.alternateEmail = alternateEmail;
    this.alternateEmailLayout = alternateEmailLayout;
    this.appBarLayout = appBarLayout;
    this.avatarWheel = avatarWheel;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.city = city;
    this.cityLayout = cityLayout;
    this.contentFrame = contentFrame;
    this.country = country;
    this.countryLayout = countryLayout;
    this.prirelorToolbar = prirelorToolbar;
    this.education = education;
    this.educationLayout = educationLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.employment = employment;
    this.employmentLayout = employmentLayout;
    this.ethnicity = ethnicity;
    this.ethnicityLayout = ethnicityLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.householdIncome = householdIncome;
    this.householdIncomeLayout = householdIncomeLayout;
    this.householdSize = householdSize;
    this.householdSizeLayout = householdSizeLayout;
    this.industry = industry;
    this.industryLayout = industryLayout;
    this.inputFieldsContainer = inputFieldsContainer;
    this.jobRole = jobRole;
    this.jobRoleLayout = jobRoleLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.pronoun = pronoun;
    this.pronounLayout = pronounLayout;
    this.saveButton = saveButton;
    this.savingContainer = savingContainer;
    this.savingProgress = savingProgress;
    this.scrollParent = scrollParent;
    this.state = state;
    this.stateLayout = stateLayout;
    this.zip = zip;
    this.zipLayout = zipLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks. The parent is passed
    // only so the root gets LayoutParams suited to that parent, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere. It either returns a full binding or
   * throws NullPointerException naming the first missing ID, so a layout missing several views
   * reports only one of them.
   */
  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The labeled block serves as a single failure exit. Every miss breaks out to the code after
    // the block, while the success path returns from inside, so that code runs only when a view is
    // missing.
    missingId: {
      id = R.id.alternate_email;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. Its result is cast to the local's type, so a view of another class
      // under this ID raises ClassCastException here instead of the missing-ID error.
      TextInputEditText alternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (alternateEmail == null) {
        break missingId;
      }

      id = R.id.alternate_email_layout;
      TextInputLayout alternateEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (alternateEmailLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_wheel;
      BkAvatarWheel avatarWheel = ViewBindings.findChildViewById(rootView, id);
      if (avatarWheel == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextInputEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      TextInputLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      // Looked up between the country pair and the education pair, the same position it takes in
      // the constructor. Which ID a failing layout reports depends on this sequence.
      id = R.id.prirelor_toolbar;
      Toolbar prirelorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prirelorToolbar == null) {
        break missingId;
      }

      id = R.id.education;
      TextInputEditText education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_layout;
      TextInputLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.employment;
      TextInputEditText employment = ViewBindings.findChildViewById(rootView, id);
      if (employment == null) {
        break missingId;
      }

      id = R.id.employment_layout;
      TextInputLayout employmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (employmentLayout == null) {
        break missingId;
      }

      id = R.id.ethnicity;
      TextInputEditText ethnicity = ViewBindings.findChildViewById(rootView, id);
      if (ethnicity == null) {
        break missingId;
      }

      id = R.id.ethnicity_layout;
      TextInputLayout ethnicityLayout = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputEditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      TextInputLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      // Both household values are found as TextInputEditText views like the other text fields.
      // This binding applies no type or format to what they hold.
      id = R.id.household_income;
      TextInputEditText householdIncome = ViewBindings.findChildViewById(rootView, id);
      if (householdIncome == null) {
        break missingId;
      }

      id = R.id.household_income_layout;
      TextInputLayout householdIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (householdIncomeLayout == null) {
        break missingId;
      }

      id = R.id.household_size;
      TextInputEditText householdSize = ViewBindings.findChildViewById(rootView, id);
      if (householdSize == null) {
        break missingId;
      }

      id = R.id.household_size_layout;
      TextInputLayout householdSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (householdSizeLayout == null) {
        break missingId;
      }

      id = R.id.industry;
      TextInputEditText industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_layout;
      TextInputLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.input_fields_container;
      LinearLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.job_role;
      TextInputEditText jobRole = ViewBindings.findChildViewById(rootView, id);
      if (jobRole == null) {
        break missingId;
      }

      id = R.id.job_role_layout;
      TextInputLayout jobRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobRoleLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.pronoun;
      TextInputEditText pronoun = ViewBindings.findChildViewById(rootView, id);
      if (pronoun == null) {
        break missingId;
      }

      id = R.id.pronoun_layout;
      TextInputLayout pronounLayout = ViewBindings.findChildViewById(rootView, id);
      if (pronounLayout == null) {
        break missingId;
      }

      // save_button must resolve to an android.widget.Button or a subclass, since that is the
      // local's declared type.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saving_container;
      RelativeLayout savingContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingContainer == null) {
        break missingId;
      }

      // saving_progress must be a BkProgressSpinner. Any other view class under this ID fails the
      // cast at this assignment.
      id = R.id.saving_progress;
      BkProgressSpinner savingProgress = ViewBindings.findChildViewById(rootView, id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.scroll_parent;
      ScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 45 locals are non-null.
      id = R.id.zip_layout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded, so a missing
      // view is reported before a wrong root type would be.
      return new EditProfileFragmentBinding((LinearLayout) rootView, alternateEmail,
          alternateEmailLayout, appBarLayout, avatarWheel, birthday, birthdayLayout, city,
          cityLayout, contentFrame, country, countryLayout, prirelorToolbar, education,
          educationLayout, email, emailLayout, employment, employmentLayout, ethnicity,
          ethnicityLayout, firstName, firstNameLayout, gender, genderLayout, householdIncome,
          householdIncomeLayout, householdSize, householdSizeLayout, industry, industryLayout,
          inputFieldsContainer, jobRole, jobRoleLayout, lastName, lastNameLayout, pronoun,
          pronounLayout, saveButton, savingContainer, savingProgress, scrollParent, state,
          stateLayout, zip, zipLayout);
    }
    // Turns the failing ID into its full resource name, of the form package:id/entry, for the
    // message. For example, a missing zip_layout gives a name ending in :id/zip_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message holds the resource name rather than
    // the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
