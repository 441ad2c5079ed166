/*
 * Binds the bk_flag_footer layout, a ConstraintLayout root holding an image view and a text view,
 * to typed fields. inflate creates the root detached and adds it to the parent only when
 * attachToParent is true. bind finds both children and either builds the holder or throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class BkFlagFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView tvNotifyPrirelor;

  private BkFlagFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagIcon,
      @NonNull TextView tvNotifyPrirelor) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.tvNotifyPrirelor = tvNotifyPrirelor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkFlagFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkFlagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.bk_flag_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both flagIcon and tvNotifyPrirelor are required; the root is cast to ConstraintLayout once both
   * are found.
   */
  @NonNull
  public static BkFlagFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.tv_notify_prirelor;
      TextView tvNotifyPrirelor = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyPrirelor == null) {
        break missingId;
      }

      return new BkFlagFooterBinding((ConstraintLayout) rootView, flagIcon, tvNotifyPrirelor);
    }
    // Reached only through a break, with id naming flag_icon or tv_notify_prirelor, whichever was
    // tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
