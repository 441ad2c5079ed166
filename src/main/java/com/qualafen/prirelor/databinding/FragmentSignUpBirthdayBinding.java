/*
 * Binds the birthday sign-up step, rooted in a ScrollView, to typed fields: a drop-down, two text
 * views, two guidelines and a nested binding for the control bar. inflate builds the tree from
 * R.layout.fragment_sign_up_birthday and passes it to bind. bind looks up each child by id in a
 * fixed order and returns an object only when every lookup has succeeded. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

import com.prirelor.ui_components.BkDropDown;
import com.qualafen.prirelor.R;

public final class FragmentSignUpBirthdayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkDropDown bkBirthday;

  /**
   * Holds a binding object rather than a view; bind builds it from the bottom_bar child with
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

  private FragmentSignUpBirthdayBinding(@NonNull ScrollView rootView,
      @NonNull BkDropDown bkBirthday, @NonNull ViewSignUpControlBarBinding bottomBar,
      @NonNull TextView description, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bkBirthday = bkBirthday;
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
  public static FragmentSignUpBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the caller's flag; when that flag is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_sign_up_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBirthdayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup breaks past the return with id still set to that view. With both description
    // and title missing, only description is named, because it is searched first.
    missingId: {
      id = R.id.bk_birthday;
      BkDropDown bkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (bkBirthday == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only after bottom_bar is found and before the later lookups, so any exception it
      // throws comes ahead of a missing-id report for description, g_left, g_right or title.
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

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentSignUpBirthdayBinding((ScrollView) rootView, bkBirthday, bottomBarBinding,
          description, gLeft, gRight, title);
    }
    // The resource name, such as package:id/g_left, makes the message point at the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
