/*
 * Binds the accept Button and decline ImageButton of the bk_details_invite_buttons layout after
 * inflating that layout directly into a required parent, whose reference becomes the binding's
 * root.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsInviteButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageButton btnDecline;

  private BkDetailsInviteButtonsBinding(@NonNull View rootView, @NonNull Button btnAccept,
      @NonNull ImageButton btnDecline) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsInviteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, since the annotation alone does not stop a null parent from
    // reaching inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_details_invite_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsInviteButtonsBinding bind(@NonNull View rootView) {
    int id;
    // btn_accept is checked before btn_decline, so if both are missing only btn_accept is named in
    // the exception.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      return new BkDetailsInviteButtonsBinding(rootView, btnAccept, btnDecline);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
