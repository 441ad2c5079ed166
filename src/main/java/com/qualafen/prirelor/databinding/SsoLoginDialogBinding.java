/*
 * Binds the SSO login dialog layout, a ConstraintLayout holding a divider, the ssoLoginTitle,
 * ssoLoginBody and ssoLoginHelp texts, the ssoLoginImg image and the ssoLoginConfirmBtn button.
 * inflate builds the tree and passes it to bind. bind resolves the six descendants in declaration
 * order and hands them to the private constructor, which fixes them in final fields. Any absent
 * view ends binding with an exception naming the first one not found.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.sso_login_dialog
 */
public final class SsoLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ssoLoginBody;

  /**
   * Bound as Button, so a view with this ID of an unrelated class throws ClassCastException during
   * bind instead of being stored.
   */
  @NonNull
  public final Button ssoLoginConfirmBtn;

  @NonNull
  public final TextView ssoLoginHelp;

  @NonNull
  public final ImageView ssoLoginImg;

  @NonNull
  public final TextView ssoLoginTitle;

  private SsoLoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView ssoLoginBody, @NonNull Button ssoLoginConfirmBtn,
      @NonNull TextView ssoLoginHelp, @NonNull ImageView ssoLoginImg,
      @NonNull TextView ssoLoginTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ssoLoginBody = ssoLoginBody;
    this.ssoLoginConfirmBtn = ssoLoginConfirmBtn;
    this.ssoLoginHelp = ssoLoginHelp;
    this.ssoLoginImg = ssoLoginImg;
    this.ssoLoginTitle = ssoLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, which suits a view
    // later handed to a dialog instead of a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation and done afterwards by addView when attachToParent is
    // true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.sso_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the error path receives the ID of the
    // first absent view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sso_login_body;
      TextView ssoLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginBody == null) {
        break missingId;
      }

      id = R.id.sso_login_confirm_btn;
      Button ssoLoginConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginConfirmBtn == null) {
        break missingId;
      }

      id = R.id.sso_login_help;
      TextView ssoLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginHelp == null) {
        break missingId;
      }

      id = R.id.sso_login_img;
      ImageView ssoLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginImg == null) {
        break missingId;
      }

      id = R.id.sso_login_title;
      TextView ssoLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginTitle == null) {
        break missingId;
      }

      // All six children are found before the ConstraintLayout cast runs, so a missing view is
      // reported ahead of a wrong root type.
      return new SsoLoginDialogBinding((ConstraintLayout) rootView, divider, ssoLoginBody,
          ssoLoginConfirmBtn, ssoLoginHelp, ssoLoginImg, ssoLoginTitle);
    }
    // For example, a layout lacking only the help text is reported by a resource name ending in
    // id/sso_login_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
