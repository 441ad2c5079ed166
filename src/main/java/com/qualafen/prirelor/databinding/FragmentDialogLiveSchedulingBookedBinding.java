/*
 * Binds fragment_dialog_live_scheduling_booked: two buttons plus a nested binding for the view
 * with id main. bind looks up add_to_calendar, then main, then return_to_mission, and the main
 * view is wrapped by ViewDialogLiveSchedulingSesionDetailsBinding.bind before the last lookup. Any
 * id not found ends in a NullPointerException naming it.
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
 * Binds the views of fragment_dialog_live_scheduling_booked; main is the included session details.
 */
public final class FragmentDialogLiveSchedulingBookedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToCalendar;

  /**
   * Typed as a binding object rather than a View, so callers work with the included layout through
   * its own binding type.
   */
  @NonNull
  public final ViewDialogLiveSchedulingSesionDetailsBinding main;

  @NonNull
  public final Button returnToMission;

  private FragmentDialogLiveSchedulingBookedBinding(@NonNull ConstraintLayout rootView, @NonNull Button addToCalendar, @NonNull ViewDialogLiveSchedulingSesionDetailsBinding main, @NonNull Button returnToMission) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.main = main;
    this.returnToMission = returnToMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLiveSchedulingBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiveSchedulingBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_live_scheduling_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLiveSchedulingBookedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_calendar;
      Button addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }
      id = R.id.main;
      // Fetched as a plain View because it is only passed on to the nested binding's bind, not
      // stored.
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }
      // The nested bind runs before return_to_mission is checked, so any exception it throws
      // propagates first.
      ViewDialogLiveSchedulingSesionDetailsBinding main = ViewDialogLiveSchedulingSesionDetailsBinding.bind(mainView);
      id = R.id.return_to_mission;
      Button returnToMission = ViewBindings.findChildViewById(rootView, id);
      if (returnToMission == null) {
        break missingId;
      }
      return new FragmentDialogLiveSchedulingBookedBinding((ConstraintLayout) rootView, addToCalendar, main, returnToMission);
    }
    // id is whichever of add_to_calendar, main or return_to_mission was last assigned, e.g.
    // com.qualafen.prirelor:id/main when the included view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
