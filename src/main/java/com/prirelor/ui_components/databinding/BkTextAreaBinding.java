/*
 * Gives typed access to a Material TextInputLayout wrapper and its TextInputEditText in the
 * text-area layout. inflate adds the layout's views into the given parent and binds against that
 * parent, so getRoot returns parent and both fields are found among its descendants.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BkTextAreaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText bkTextInputEditText;

  @NonNull
  public final TextInputLayout bkTextInputWrapper;

  private BkTextAreaBinding(@NonNull View rootView,
      @NonNull TextInputEditText bkTextInputEditText,
      @NonNull TextInputLayout bkTextInputWrapper) {
    this.rootView = rootView;
    this.bkTextInputEditText = bkTextInputEditText;
    this.bkTextInputWrapper = bkTextInputWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is ignored: with a non-null parent the two-argument inflate attaches the views
    // and returns parent itself, so bind(parent) sees them.
    inflater.inflate(R.layout.bk_text_area, parent);
    return bind(parent);
  }

  @NonNull
  public static BkTextAreaBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is looked up before its wrapper; if both are missing, the error names
    // bk_text_input_edit_text.
    missingId: {
      id = R.id.bk_text_input_edit_text;
      TextInputEditText bkTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (bkTextInputEditText == null) {
        break missingId;
      }

      id = R.id.bk_text_input_wrapper;
      TextInputLayout bkTextInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bkTextInputWrapper == null) {
        break missingId;
      }

      return new BkTextAreaBinding(rootView, bkTextInputEditText, bkTextInputWrapper);
    }
    // getResourceName yields the "package:type/entry" form, which is appended to the fixed prefix
    // to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
