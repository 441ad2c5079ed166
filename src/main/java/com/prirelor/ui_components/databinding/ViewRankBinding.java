/*
 * Binds the error barrier, picker input and its layout, error text and title of the view_rank
 * layout into an immutable holder. inflate adds the layout's views directly into the given parent
 * and binds that parent, which then serves as the root. bind works on any view that already
 * contains the five required children, and otherwise throws, naming the first missing id.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewRankBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; unlike bindings whose
   * root is a ConstraintLayout, no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bError;

  @NonNull
  public final TextInputEditText etPicker;

  @NonNull
  public final TextInputLayout tilPicker;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private ViewRankBinding(@NonNull View rootView, @NonNull Barrier bError,
      @NonNull TextInputEditText etPicker, @NonNull TextInputLayout tilPicker,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bError = bError;
    this.etPicker = etPicker;
    this.tilPicker = tilPicker;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the views. The returned view is not kept, since
    // parent is what bind searches and stores.
    inflater.inflate(R.layout.view_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRankBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five checks decides what is reported: if both til_picker and tv_title are
    // absent, only til_picker is named.
    missingId: {
      id = R.id.b_error;
      Barrier bError = ViewBindings.findChildViewById(rootView, id);
      if (bError == null) {
        break missingId;
      }

      id = R.id.et_picker;
      TextInputEditText etPicker = ViewBindings.findChildViewById(rootView, id);
      if (etPicker == null) {
        break missingId;
      }

      id = R.id.til_picker;
      TextInputLayout tilPicker = ViewBindings.findChildViewById(rootView, id);
      if (tilPicker == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRankBinding(rootView, bError, etPicker, tilPicker, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
