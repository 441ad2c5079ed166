/*
 * Binds the views of R.layout.forgot_password_layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. bind can also be used alone on a tree inflated elsewhere, as long as its
 * root is a FrameLayout holding every required id. Fields are final and set once, so a binding
 * stays tied to the one tree it was built from. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualafen.prirelor.R;

public final class ForgotPasswordLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, as ViewBinding requires; it is the same view that
   * inflate produced or that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final Button submit;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ForgotPasswordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull TextView header,
      @NonNull LinearLayout loading, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.header = header;
    this.loading = loading;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater always returns the layout's own root
    // for bind, while passing parent still lets the layout params suit it. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.forgot_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ForgotPasswordLayoutBinding((FrameLayout) rootView, content, email, emailWrapper,
          header, loading, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
