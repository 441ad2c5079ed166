/*
 * Binds a single bk_details_requirements_xt_item row in the same way as the plain requirements
 * item binding. The root is cast to ConstraintLayout and must contain views with ids iv_icon and
 * tv_caption. Only the layout resource differs, so both classes expose the same field types. Each
 * binding must still be bound to a view from its own layout for the lookups and the cast to hold.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsRequirementsXtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  private BkDetailsRequirementsXtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsRequirementsXtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached row and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkDetailsRequirementsXtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The explicit
    // addView below attaches the row, and requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bk_details_requirements_xt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkDetailsRequirementsXtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new BkDetailsRequirementsXtItemBinding((ConstraintLayout) rootView, ivIcon, tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
