/*
 * Binds fragment_dialog_profile_completion and exposes its required complete_profile_btn Button.
 * The inflate overloads inflate the layout and hand the root to bind, which returns a binding only
 * when that button is found.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Holds the views of fragment_dialog_profile_completion under a ConstraintLayout root.
 */
public final class FragmentDialogProfileCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once construction succeeds, because bind throws instead of passing a missing button
   * to the constructor.
   */
  @NonNull
  public final Button completeProfileBtn;

  private FragmentDialogProfileCompletionBinding(@NonNull ConstraintLayout rootView, @NonNull Button completeProfileBtn) {
    this.rootView = rootView;
    this.completeProfileBtn = completeProfileBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root gets no
    // parent layout parameters and is not attached.
    View root = inflater.inflate(R.layout.fragment_dialog_profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProfileCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_profile_btn;
      Button completeProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileBtn == null) {
        break missingId;
      }

      return new FragmentDialogProfileCompletionBinding((ConstraintLayout) rootView, completeProfileBtn);
    }
    // The message reads "Missing required view with ID: " followed by the resource name, e.g.
    // com.qualafen.prirelor:id/complete_profile_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
