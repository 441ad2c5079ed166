/*
 * Binds the views of the fragment_verify_phone layout: two included layouts wrapped in nested
 * bindings, two ConstraintLayout containers, a MaterialToolbar and a plain divider View. bind
 * checks the IDs in a fixed order and binds each included layout right after finding it. It throws
 * with the resource name of the first absent view, or else returns an instance whose final fields
 * never change. Both inflate overloads finish in bind, so they share its checks.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.qualafen.prirelor.R;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getCode and getPhone hold nested bindings for included layouts, not views; their root views
   * come from getRoot on each.
   */
  @NonNull
  public final ViewPhoneVerificationGetCodeBinding getCode;

  @NonNull
  public final ViewPhoneVerificationGetPhoneBinding getPhone;

  @NonNull
  public final ConstraintLayout sendingCodeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so callers get no subclass methods on it.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout verifyingCodeContainer;

  private FragmentVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPhoneVerificationGetCodeBinding getCode,
      @NonNull ViewPhoneVerificationGetPhoneBinding getPhone,
      @NonNull ConstraintLayout sendingCodeContainer, @NonNull MaterialToolbar toolbar,
      @NonNull View topDivider, @NonNull ConstraintLayout verifyingCodeContainer) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.getPhone = getPhone;
    this.sendingCodeContainer = sendingCodeContainer;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.verifyingCodeContainer = verifyingCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachToRoot stays false so the returned view is
    // the layout root. attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null check into a jump to the shared error path, with id left
    // at the ID that failed.
    missingId: {
      id = R.id.get_code;
      View getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }
      // Binding the included view at once means its own lookups run before get_phone and the later
      // IDs are checked.
      ViewPhoneVerificationGetCodeBinding getCodeBinding = ViewPhoneVerificationGetCodeBinding.bind(getCode);

      id = R.id.get_phone;
      View getPhone = ViewBindings.findChildViewById(rootView, id);
      if (getPhone == null) {
        break missingId;
      }
      ViewPhoneVerificationGetPhoneBinding getPhoneBinding = ViewPhoneVerificationGetPhoneBinding.bind(getPhone);

      id = R.id.sending_code_container;
      ConstraintLayout sendingCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendingCodeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.verifying_code_container;
      ConstraintLayout verifyingCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyingCodeContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new FragmentVerifyPhoneBinding((ConstraintLayout) rootView, getCodeBinding,
          getPhoneBinding, sendingCodeContainer, toolbar, topDivider, verifyingCodeContainer);
    }
    // For example, with toolbar absent, the three earlier lookups pass, id is R.id.toolbar, and
    // the exception text ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
