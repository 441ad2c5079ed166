/*
 * Binds the five TextViews of the view_dialog_live_scheduling_sesion_details layout. Its single
 * inflate method requires a parent, adds the layout's contents into it, and then binds on that
 * parent. getRoot therefore returns the caller's container, and every lookup searches under it.
 * bind checks the children in a fixed order and throws a NullPointerException naming the first
 * missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewDialogLiveSchedulingSesionDetailsBinding implements ViewBinding {
  /**
   * Stored as a plain View because it is whatever was passed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chipDesktop;

  @NonNull
  public final TextView chipMobile;

  @NonNull
  public final TextView sessionTimeBooked;

  @NonNull
  public final TextView sessionTimeConfirm;

  @NonNull
  public final TextView sessionTitle;

  private ViewDialogLiveSchedulingSesionDetailsBinding(@NonNull View rootView,
      @NonNull TextView chipDesktop, @NonNull TextView chipMobile,
      @NonNull TextView sessionTimeBooked, @NonNull TextView sessionTimeConfirm,
      @NonNull TextView sessionTitle) {
    this.rootView = rootView;
    this.chipDesktop = chipDesktop;
    this.chipMobile = chipMobile;
    this.sessionTimeBooked = sessionTimeBooked;
    this.sessionTimeConfirm = sessionTimeConfirm;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogLiveSchedulingSesionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because the annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content, so no addView
    // follows.
    inflater.inflate(R.layout.view_dialog_live_scheduling_sesion_details, parent);
    // Binds on parent so that the freshly added children are searched where they now live.
    return bind(parent);
  }

  @NonNull
  public static ViewDialogLiveSchedulingSesionDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // id keeps the failing lookup on break. For example, if chip_desktop and chip_mobile are found
    // but session_time_booked is not, session_time_booked is reported and the last two are never
    // searched.
    missingId: {
      id = R.id.chip_desktop;
      TextView chipDesktop = ViewBindings.findChildViewById(rootView, id);
      if (chipDesktop == null) {
        break missingId;
      }

      id = R.id.chip_mobile;
      TextView chipMobile = ViewBindings.findChildViewById(rootView, id);
      if (chipMobile == null) {
        break missingId;
      }

      id = R.id.session_time_booked;
      TextView sessionTimeBooked = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeBooked == null) {
        break missingId;
      }

      id = R.id.session_time_confirm;
      TextView sessionTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeConfirm == null) {
        break missingId;
      }

      id = R.id.session_title;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new ViewDialogLiveSchedulingSesionDetailsBinding(rootView, chipDesktop, chipMobile,
          sessionTimeBooked, sessionTimeConfirm, sessionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
