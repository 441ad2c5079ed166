/*
 * Binds the location sign-up step, rooted in a ScrollView, to typed fields: city and zip text
 * inputs, country and state drop-downs, two guidelines, a title and a nested control-bar binding.
 * inflate builds the tree from R.layout.fragment_sign_up_location and hands it to bind. bind
 * searches for each child by id in a fixed order and creates the object only when every search
 * succeeds. The first id it cannot find is reported in a NullPointerException, so a returned
 * object never holds a null field.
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
import com.prirelor.ui_components.BkTextInputLayout;
import com.qualafen.prirelor.R;

public final class FragmentSignUpLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkCity;

  @NonNull
  public final BkDropDown bkCountry;

  @NonNull
  public final BkDropDown bkState;

  @NonNull
  public final BkTextInputLayout bkZip;

  /**
   * A binding object, not a view, produced in bind by ViewSignUpControlBarBinding.bind on the
   * bottom_bar child.
   */
  @NonNull
  public final ViewSignUpControlBarBinding bottomBar;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private FragmentSignUpLocationBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkCity, @NonNull BkDropDown bkCountry,
      @NonNull BkDropDown bkState, @NonNull BkTextInputLayout bkZip,
      @NonNull ViewSignUpControlBarBinding bottomBar, @NonNull Guideline gLeft,
      @NonNull Guideline gRight, @NonNull TextView title) {
    this.rootView = rootView;
    this.bkCity = bkCity;
    this.bkCountry = bkCountry;
    this.bkState = bkState;
    this.bkZip = bkZip;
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
  public static FragmentSignUpLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and parent serves only for the root's layout
    // params. With attachToParent true the parent must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_sign_up_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a missing child throws after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpLocationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run city, country, state, zip, bottom bar, guidelines, then title, and the first
    // null breaks past the return with id still set. With bk_state and bk_zip both missing, the
    // message names only bk_state.
    missingId: {
      id = R.id.bk_city;
      BkTextInputLayout bkCity = ViewBindings.findChildViewById(rootView, id);
      if (bkCity == null) {
        break missingId;
      }

      id = R.id.bk_country;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      BkDropDown bkCountry = ViewBindings.findChildViewById(rootView, id);
      if (bkCountry == null) {
        break missingId;
      }

      id = R.id.bk_state;
      BkDropDown bkState = ViewBindings.findChildViewById(rootView, id);
      if (bkState == null) {
        break missingId;
      }

      id = R.id.bk_zip;
      BkTextInputLayout bkZip = ViewBindings.findChildViewById(rootView, id);
      if (bkZip == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs right after bottom_bar is found, so any exception it throws comes before a missing
      // g_left, g_right or title can be reported.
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

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentSignUpLocationBinding((ScrollView) rootView, bkCity, bkCountry, bkState,
          bkZip, bottomBarBinding, gLeft, gRight, title);
    }
    // The resource name, such as package:id/bk_zip, tells the reader which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
