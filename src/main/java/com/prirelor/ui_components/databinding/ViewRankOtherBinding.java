/*
 * Holds typed references to the five child views of the view_rank_other layout. inflate adds the
 * layout's views into a parent and then calls bind on that same parent. bind looks up each view by
 * id and stops at the first one that is missing, throwing a NullPointerException that names it. A
 * layout change that drops or renames one of these ids therefore fails at bind time, not later as
 * a null field.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewRankOtherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bError;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextInputEditText etPicker;

  @NonNull
  public final TextInputLayout tilPicker;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ViewRankOtherBinding(@NonNull View rootView, @NonNull Barrier bError,
      @NonNull EditText etOther, @NonNull TextInputEditText etPicker,
      @NonNull TextInputLayout tilPicker, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.bError = bError;
    this.etOther = etOther;
    this.etPicker = etPicker;
    this.tilPicker = tilPicker;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views directly into parent, so parent itself,
   * not a new view, becomes the binding's root.
   */
  @NonNull
  public static ViewRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is only an annotation, and bind needs a real parent to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_rank_other, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRankOtherBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.b_error;
      Barrier bError = ViewBindings.findChildViewById(rootView, id);
      if (bError == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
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

      // Reached only when all five lookups returned a view.
      return new ViewRankOtherBinding(rootView, bError, etOther, etPicker, tilPicker, tvError);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names a
    // missing tv_error instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
