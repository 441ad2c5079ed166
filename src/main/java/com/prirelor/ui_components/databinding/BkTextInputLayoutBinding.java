/*
 * Gives typed access to a header label, a Material TextInputLayout wrapper and its
 * TextInputEditText. It shares the edit-text and wrapper IDs with the text-area layout and adds
 * header_label. inflate adds the layout's views to the given parent and binds against it, so
 * parent is the root.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BkTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText bkTextInputEditText;

  @NonNull
  public final TextInputLayout bkTextInputWrapper;

  @NonNull
  public final TextView headerLabel;

  private BkTextInputLayoutBinding(@NonNull View rootView,
      @NonNull TextInputEditText bkTextInputEditText,
      @NonNull TextInputLayout bkTextInputWrapper, @NonNull TextView headerLabel) {
    this.rootView = rootView;
    this.bkTextInputEditText = bkTextInputEditText;
    this.bkTextInputWrapper = bkTextInputWrapper;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here with the message "parent", since @NonNull gives no run-time
    // check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BkTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in field order: edit text, wrapper, header label; id keeps the current
    // one, so the first absent view is the one named in the error.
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

      // header_label is the only ID this binding needs beyond the text-area set, so a parent
      // holding only the text-area views fails here.
      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      return new BkTextInputLayoutBinding(rootView, bkTextInputEditText, bkTextInputWrapper,
          headerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
