/*
 * Binds a completion layout with two required text views under a ConstraintLayout root, which is
 * also exposed as the public signUpComplete field. inflate creates the layout and optionally
 * attaches it, then calls bind. bind looks up the two text views, takes the third field straight
 * from the root, and throws on the first missing id.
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

import com.qualafen.prirelor.R;

public final class ViewSignUpCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout signUpComplete;

  @NonNull
  public final TextView welcome;

  private ViewSignUpCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ConstraintLayout signUpComplete, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.name = name;
    this.signUpComplete = signUpComplete;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.view_sign_up_complete, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignUpCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break names the missing view. If name is present and
    // welcome is absent, the break reports R.id.welcome.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged and no break follows; a root that is not a
      // ConstraintLayout throws ClassCastException here, before welcome is looked up.
      ConstraintLayout signUpComplete = (ConstraintLayout) rootView;

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ViewSignUpCompleteBinding((ConstraintLayout) rootView, name, signUpComplete,
          welcome);
    }
    // Runs only after a break and turns the saved id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
