/*
 * Binds the view_drag_drop_rank layout into a container the caller supplies. inflate adds the
 * layout's views straight into parent and then binds parent itself, so getRoot returns the
 * caller's container, not a new view. bind finds the error barrier, the picker input and its
 * layout, the drag handle, the rank controls frame, and the error, rank number and title texts by
 * id. It throws, naming the first id it cannot find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewDragDropRankBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container or view was passed in; no cast is
   * made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bError;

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

  @NonNull
  public final TextView tvTitle;

  private ViewDragDropRankBinding(@NonNull View rootView, @NonNull Barrier bError,
      @NonNull TextInputEditText etPicker, @NonNull ImageView ivDragHandle,
      @NonNull FrameLayout rankControls, @NonNull TextInputLayout tilPicker,
      @NonNull TextView tvError, @NonNull TextView tvRankNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bError = bError;
    this.etPicker = etPicker;
    this.ivDragHandle = ivDragHandle;
    this.rankControls = rankControls;
    this.tilPicker = tilPicker;
    this.tvError = tvError;
    this.tvRankNumber = tvRankNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent or with an attach flag, so the layout's views can only be
   * placed into an existing container.
   */
  @NonNull
  public static ViewDragDropRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // unused, because bind searches parent, which also becomes the binding's root.
    inflater.inflate(R.layout.view_drag_drop_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDragDropRankBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and the first null leaves id at that child's id and breaks
    // to the throw. For example, if tv_error is missing, the message names the tv_error resource
    // even when tv_rank_number and tv_title are absent too, since those are never reached.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDragDropRankBinding(rootView, bError, etPicker, ivDragHandle, rankControls,
          tilPicker, tvError, tvRankNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
