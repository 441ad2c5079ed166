/*
 * Binds the view_drag_drop_rank_other layout, which has a plain EditText (etOther) alongside the
 * picker and no title text. inflate places the layout's views directly into the given parent and
 * binds that parent, so the binding's root is the caller's container. bind looks up eight required
 * children by id and, if any lookup fails, throws an exception naming the first missing one.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewDragDropRankOtherBinding implements ViewBinding {
  /**
   * Same object as the parent passed to inflate when the binding is created that way; bind itself
   * accepts any View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bError;

  /**
   * A plain EditText, unlike the TextInputEditText picker; of the two drag-drop bindings, only
   * this one has it.
   */
  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextInputEditText etPicker;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final FrameLayout rankControls;

  @NonNull
  public final TextInputLayout tilPicker;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRankNumber;

  private ViewDragDropRankOtherBinding(@NonNull View rootView, @NonNull Barrier bError,
      @NonNull EditText etOther, @NonNull TextInputEditText etPicker,
      @NonNull ImageView ivDragHandle, @NonNull FrameLayout rankControls,
      @NonNull TextInputLayout tilPicker, @NonNull TextView tvError,
      @NonNull TextView tvRankNumber) {
    this.rootView = rootView;
    this.bError = bError;
    this.etOther = etOther;
    this.etPicker = etPicker;
    this.ivDragHandle = ivDragHandle;
    this.rankControls = rankControls;
    this.tilPicker = tilPicker;
    this.tvError = tvError;
    this.tvRankNumber = tvRankNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragDropRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the two-argument inflate does so with a non-null root. The
    // returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_drag_drop_rank_other, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDragDropRankOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup ends the block on null, and id is read after the block so the thrown message
    // carries the exact resource name. For example, if b_error is found but et_other is missing,
    // the message names the et_other resource.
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

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.rank_controls;
      FrameLayout rankControls = ViewBindings.findChildViewById(rootView, id);
      if (rankControls == null) {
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

      id = R.id.tv_rank_number;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      return new ViewDragDropRankOtherBinding(rootView, bError, etOther, etPicker, ivDragHandle,
          rankControls, tilPicker, tvError, tvRankNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
