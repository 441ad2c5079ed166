/*
 * Binds the media study magic link layout, whose MotionLayout root holds two header TextViews, a
 * BkChip countdown, a confirmation TextView, resend and close Buttons and an ImageButton decline
 * control. Both inflate overloads end in bind, which resolves the seven ids in a fixed order and
 * builds the binding only if each is present, throwing with the first missing id otherwise. Fields
 * are final and refer to the bound tree only.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkChip;

public final class FragmentMagicLinkMediaStudyBinding implements ViewBinding {
  /**
   * Typed as MotionLayout so callers get its API from getRoot() without a cast; bind performs the
   * cast and throws if the layout root is another type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView magicLinkHeader2;

  @NonNull
  public final TextView magicLinkSubHeader2;

  @NonNull
  public final BkChip magicLinkCountdown;

  @NonNull
  public final TextView linkSendConfirmation;

  @NonNull
  public final Button resendButton;

  /**
   * An ImageButton, which extends ImageView rather than Button, so it cannot be treated as one of
   * the Button fields.
   */
  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final Button closeButton;

  private FragmentMagicLinkMediaStudyBinding(@NonNull MotionLayout rootView, @NonNull TextView magicLinkHeader2, @NonNull TextView magicLinkSubHeader2, @NonNull BkChip magicLinkCountdown, @NonNull TextView linkSendConfirmation, @NonNull Button resendButton, @NonNull ImageButton btnDecline, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.magicLinkHeader2 = magicLinkHeader2;
    this.magicLinkSubHeader2 = magicLinkSubHeader2;
    this.magicLinkCountdown = magicLinkCountdown;
    this.linkSendConfirmation = linkSendConfirmation;
    this.resendButton = resendButton;
    this.btnDecline = btnDecline;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkMediaStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and its XML layout params are not applied until
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkMediaStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_magic_link_media_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkMediaStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so the failure path can name it; magic_link_header_2
      // is checked first, so it is reported whenever it is absent.
      id = R.id.magic_link_header_2;
      TextView magicLinkHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkHeader2 == null) {
        break missingId;
      }

      id = R.id.magic_link_sub_header_2;
      TextView magicLinkSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkSubHeader2 == null) {
        break missingId;
      }

      id = R.id.magic_link_countdown;
      BkChip magicLinkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkCountdown == null) {
        break missingId;
      }

      id = R.id.link_send_confirmation;
      TextView linkSendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (linkSendConfirmation == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentMagicLinkMediaStudyBinding((MotionLayout) rootView, magicLinkHeader2, magicLinkSubHeader2, magicLinkCountdown, linkSendConfirmation, resendButton, btnDecline, closeButton);
    }
    // Converts the missed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
