/*
 * Binds R.layout.fragment_dialog_prirelor_xt_connect: inflate builds the tree and calls bind,
 * which looks up ten children in field order and only then constructs the binding. The fields
 * cover three close buttons, the connect, send and resend buttons, and containers for the info,
 * sending, sent and transfer states. The binding holds no state of its own, so which container is
 * visible is left to the caller. A missing child makes bind throw with the first absent id's
 * resource name, and a root other than a ScrollView fails the cast after the lookups.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Holds the views of R.layout.fragment_dialog_prirelor_xt_connect, rooted at a ScrollView; the four
 * state views and every button must all exist in the layout.
 */
public final class FragmentDialogPrirelorXtConnectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Three separate ids, each required; bind fails on the first of close_1, close_2 and close_3
   * that is absent.
   */
  @NonNull
  public final Button close1;

  @NonNull
  public final Button close2;

  @NonNull
  public final Button close3;

  @NonNull
  public final Button connect;

  @NonNull
  public final Button resendEmail;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final LinearLayout stateInfo;

  /**
   * A FrameLayout, unlike the other three state containers, which are LinearLayouts. A view of
   * another class under state_sending throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout stateSending;

  @NonNull
  public final LinearLayout stateSent;

  @NonNull
  public final LinearLayout stateTransfer;

  private FragmentDialogPrirelorXtConnectBinding(@NonNull ScrollView rootView,
      @NonNull Button close1, @NonNull Button close2, @NonNull Button close3,
      @NonNull Button connect, @NonNull Button resendEmail, @NonNull Button sendEmail,
      @NonNull LinearLayout stateInfo, @NonNull FrameLayout stateSending,
      @NonNull LinearLayout stateSent, @NonNull LinearLayout stateTransfer) {
    this.rootView = rootView;
    this.close1 = close1;
    this.close2 = close2;
    this.close3 = close3;
    this.connect = connect;
    this.resendEmail = resendEmail;
    this.sendEmail = sendEmail;
    this.stateInfo = stateInfo;
    this.stateSending = stateSending;
    this.stateSent = stateSent;
    this.stateTransfer = stateTransfer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPrirelorXtConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPrirelorXtConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root. It is added to
    // parent afterwards only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_prirelor_xt_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPrirelorXtConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Buttons are checked before the state containers, so a layout missing both a button and a
      // container reports the button.
      id = R.id.close_1;
      Button close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close_2;
      Button close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.close_3;
      Button close3 = ViewBindings.findChildViewById(rootView, id);
      if (close3 == null) {
        break missingId;
      }

      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.resend_email;
      Button resendEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendEmail == null) {
        break missingId;
      }

      id = R.id.send_email;
      Button sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.state_info;
      LinearLayout stateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stateInfo == null) {
        break missingId;
      }

      id = R.id.state_sending;
      FrameLayout stateSending = ViewBindings.findChildViewById(rootView, id);
      if (stateSending == null) {
        break missingId;
      }

      id = R.id.state_sent;
      LinearLayout stateSent = ViewBindings.findChildViewById(rootView, id);
      if (stateSent == null) {
        break missingId;
      }

      id = R.id.state_transfer;
      LinearLayout stateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (stateTransfer == null) {
        break missingId;
      }

      // All ten lookups have succeeded by here; the cast then requires a ScrollView root.
      return new FragmentDialogPrirelorXtConnectBinding((ScrollView) rootView, close1, close2, close3,
          connect, resendEmail, sendEmail, stateInfo, stateSending, stateSent, stateTransfer);
    }
    // Example: if state_sent is absent, the first eight checks pass and id is left at
    // R.id.state_sent, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
