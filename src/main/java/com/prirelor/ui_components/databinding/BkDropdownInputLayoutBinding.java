/*
 * Exposes the views of bk_dropdown_input_layout: two buttons, change and select, and three text
 * views, label, value and helper. inflate adds the layout to a required parent and binds that
 * parent. bind fails with a NullPointerException naming the first of the five ids it cannot find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDropdownInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * change and select are both Buttons, so nothing but their ids in bind ties each field to its
   * view.
   */
  @NonNull
  public final Button change;

  @NonNull
  public final TextView helper;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button select;

  @NonNull
  public final TextView value;

  private BkDropdownInputLayoutBinding(@NonNull View rootView, @NonNull Button change,
      @NonNull TextView helper, @NonNull TextView label, @NonNull Button select,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.change = change;
    this.helper = helper;
    this.label = label;
    this.select = select;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDropdownInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, so nothing is added to any container on that
    // path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_dropdown_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDropdownInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in the order change, helper, label, select, value, and the first
      // absent one among them is what the exception reports.
      id = R.id.change;
      Button change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All five references are non-null here; the returned holder keeps parent as its root.
      return new BkDropdownInputLayoutBinding(rootView, change, helper, label, select, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
