/*
 * Binds verification_bottom_sheet_dialog, exposing the begin button, close image, checkbox,
 * learn-more text and subtitle. Both inflate overloads hand the root to bind, which looks up
 * btn_begin, btn_close, checkbox, learn_more_btn and subtitle in turn. A binding is returned only
 * when all five are present; otherwise the first missing id is named in a NullPointerException.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Holds the views of verification_bottom_sheet_dialog under a ConstraintLayout root.
 */
public final class VerificationBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  /**
   * Typed as ImageView even though named like a button, so callers get only ImageView methods from
   * this field.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Likewise a TextView, not a Button; the lookup below requests the same type.
   */
  @NonNull
  public final TextView learnMoreBtn;

  @NonNull
  public final TextView subtitle;

  private VerificationBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBegin, @NonNull ImageView btnClose, @NonNull CheckBox checkbox, @NonNull TextView learnMoreBtn, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.btnClose = btnClose;
    this.checkbox = checkbox;
    this.learnMoreBtn = learnMoreBtn;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the handler after the block can report the view that was
      // not found.
      id = R.id.btn_begin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      TextView learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the one check on the root's own type; a different root
      // class fails here with ClassCastException.
      return new VerificationBottomSheetDialogBinding((ConstraintLayout) rootView, btnBegin, btnClose, checkbox, learnMoreBtn, subtitle);
    }
    // If btn_begin is present but btn_close is not, this resolves to
    // com.qualafen.prirelor:id/btn_close and the later three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
