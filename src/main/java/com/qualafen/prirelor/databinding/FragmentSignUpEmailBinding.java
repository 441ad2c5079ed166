/*
 * Binds the email sign-up step, rooted in a ScrollView, to typed fields: a text input, two text
 * views, two guidelines and a nested control-bar binding. Both inflate methods build the tree from
 * R.layout.fragment_sign_up_email and pass it to bind. bind searches for each child by id in turn
 * and builds the object only if all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class FragmentSignUpEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkEmail;

  /**
   * A nested binding rather than a view, built in bind from the bottom_bar child through
   * ViewSignUpControlBarBinding.bind.
   */
  @NonNull
  public final ViewSignUpControlBarBinding bottomBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final TextView title;

  private FragmentSignUpEmailBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkEmail, @NonNull ViewSignUpControlBarBinding bottomBar,
      @NonNull TextView description, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bkEmail = bkEmail;
    this.bottomBar = bottomBar;
    this.description = description;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only lends layout params, and a true
    // attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id first, and a null result jumps past the return to the error path.
    // With bk_email and g_right both missing, only bk_email is reported, since it is searched
    // first.
    missingId: {
      id = R.id.bk_email;
      BkTextInputLayout bkEmail = ViewBindings.findChildViewById(rootView, id);
      if (bkEmail == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Called only once bottom_bar exists and before the remaining lookups, so any exception it
      // throws surfaces before description, g_left, g_right or title are checked.
      ViewSignUpControlBarBinding bottomBarBinding = ViewSignUpControlBarBinding.bind(bottomBar);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ScrollView here means a root of another class fails with ClassCastException.
      return new FragmentSignUpEmailBinding((ScrollView) rootView, bkEmail, bottomBarBinding,
          description, gLeft, gRight, title);
    }
    // Converts the id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
