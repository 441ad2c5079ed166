/*
 * Binds the name sign-up step, rooted in a ScrollView, to typed fields: first and last name
 * inputs, two guidelines, a title and a nested control-bar binding. inflate builds the tree from
 * R.layout.fragment_sign_up_name and hands it to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only when all of them are found. A missing child ends
 * binding with a NullPointerException that names the first id not found.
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

public final class FragmentSignUpNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkFirstName;

  @NonNull
  public final BkTextInputLayout bkLastName;

  /**
   * A nested binding created in bind by ViewSignUpControlBarBinding.bind from the bottom_bar
   * child, not a plain view.
   */
  @NonNull
  public final ViewSignUpControlBarBinding bottomBar;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final TextView title;

  private FragmentSignUpNameBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkFirstName, @NonNull BkTextInputLayout bkLastName,
      @NonNull ViewSignUpControlBarBinding bottomBar, @NonNull Guideline gLeft,
      @NonNull Guideline gRight, @NonNull TextView title) {
    this.rootView = rootView;
    this.bkFirstName = bkFirstName;
    this.bkLastName = bkLastName;
    this.bottomBar = bottomBar;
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
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a given parent only shapes its layout params,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A null lookup breaks past the return with id still naming that view. If bk_last_name and
    // title were both missing, only bk_last_name would be reported, because it is searched
    // earlier.
    missingId: {
      id = R.id.bk_first_name;
      BkTextInputLayout bkFirstName = ViewBindings.findChildViewById(rootView, id);
      if (bkFirstName == null) {
        break missingId;
      }

      id = R.id.bk_last_name;
      BkTextInputLayout bkLastName = ViewBindings.findChildViewById(rootView, id);
      if (bkLastName == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only when bottom_bar exists and ahead of the guideline and title lookups, so any
      // exception it throws comes first.
      ViewSignUpControlBarBinding bottomBarBinding = ViewSignUpControlBarBinding.bind(bottomBar);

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

      // Casting to ScrollView means a root of another class fails here with ClassCastException.
      return new FragmentSignUpNameBinding((ScrollView) rootView, bkFirstName, bkLastName,
          bottomBarBinding, gLeft, gRight, title);
    }
    // Turns the id into a name of the form package:id/entry so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
