/*
 * Binds R.layout.fragment_dialog_account_locked, a ConstraintLayout with a MaterialButton and a
 * TextView, both required. inflate creates the tree and passes its root to bind, which looks up
 * close_button and then content, and throws naming the first that is missing.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualafen.prirelor.R;

public final class FragmentDialogAccountLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * R.id.content is a TextView here but a ConstraintLayout in R.layout.forgot_password_layout; ids
   * are shared, so the field type comes from this layout only.
   */
  @NonNull
  public final TextView content;

  private FragmentDialogAccountLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView content) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_account_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAccountLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found.
      return new FragmentDialogAccountLockedBinding((ConstraintLayout) rootView, closeButton,
          content);
    }
    // Example: a layout with close_button but no content leaves id at R.id.content, which is the
    // name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
