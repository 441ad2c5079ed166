/*
 * Wraps fragment_dialog_live_scheduling_confirm, resolving the cancel, close and confirm controls
 * and the included main view. main is itself turned into a
 * ViewDialogLiveSchedulingSesionDetailsBinding. bind checks the ids in the order cancel, close,
 * confirm, main and stops at the first one missing; otherwise every field is set and non-null.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualafen.prirelor.R;

/**
 * Binds the views of fragment_dialog_live_scheduling_confirm; main is the included session details.
 */
public final class FragmentDialogLiveSchedulingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * close is an ImageButton while cancel and confirm are Buttons. The lookup for close requests
   * the same type, so a change of that widget's type must be matched in both places.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ViewDialogLiveSchedulingSesionDetailsBinding main;

  private FragmentDialogLiveSchedulingConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel, @NonNull ImageButton close, @NonNull Button confirm, @NonNull ViewDialogLiveSchedulingSesionDetailsBinding main) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLiveSchedulingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiveSchedulingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_live_scheduling_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLiveSchedulingConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      id = R.id.main;
      // main is the last id checked, so its nested bind only runs once the three controls are
      // present.
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }
      ViewDialogLiveSchedulingSesionDetailsBinding main = ViewDialogLiveSchedulingSesionDetailsBinding.bind(mainView);
      // The nested binding for main is built before the outer one, so the constructor always
      // receives a fully resolved main.
      return new FragmentDialogLiveSchedulingConfirmBinding((ConstraintLayout) rootView, cancel, close, confirm, main);
    }
    // If, say, cancel and confirm are both missing, only com.qualafen.prirelor:id/cancel is
    // reported, since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
