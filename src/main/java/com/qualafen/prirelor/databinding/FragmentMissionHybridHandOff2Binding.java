/*
 * Binds the fragment_mission_hybrid_hand_off_2 layout: a ConstraintLayout root, an included body
 * layout, a plain View and two buttons. Unlike the other children, the body is found as a raw View
 * and then passed to ViewMissionHybridHandOffBodyBinding.bind. Its field therefore holds a nested
 * binding rather than a widget. The remaining ids are then checked in turn, and the first missing
 * one is reported.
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

public final class FragmentMissionHybridHandOff2Binding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Holds a nested binding for the included body layout, so its views are reached through this
 * field's own members, not through this class.
 */
@NonNull
public final ViewMissionHybridHandOffBodyBinding body;

@NonNull
public final View line2;

@NonNull
public final Button resend;

@NonNull
public final Button updateEmail;

private FragmentMissionHybridHandOff2Binding(@NonNull ConstraintLayout rootView,
    @NonNull ViewMissionHybridHandOffBodyBinding body, @NonNull View line2, @NonNull Button resend,
    @NonNull Button updateEmail) {
  this.rootView = rootView;
  this.body = body;
  this.line2 = line2;
  this.resend = resend;
  this.updateEmail = updateEmail;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionHybridHandOff2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMissionHybridHandOff2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_mission_hybrid_hand_off_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionHybridHandOff2Binding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  missingId: {
    id = R.id.body;
    View body = ViewBindings.findChildViewById(rootView, id);
    if (body == null) {
      break missingId;
    }
    // Runs before the line_2 lookup, so any exception thrown by the nested bind propagates from
    // here before this method checks the remaining ids.
    ViewMissionHybridHandOffBodyBinding binding_body = ViewMissionHybridHandOffBodyBinding.bind(body);

    id = R.id.line_2;
    View line2 = ViewBindings.findChildViewById(rootView, id);
    if (line2 == null) {
      break missingId;
    }

    id = R.id.resend;
    Button resend = ViewBindings.findChildViewById(rootView, id);
    if (resend == null) {
      break missingId;
    }

    id = R.id.update_email;
    Button updateEmail = ViewBindings.findChildViewById(rootView, id);
    if (updateEmail == null) {
      break missingId;
    }

    return new FragmentMissionHybridHandOff2Binding((ConstraintLayout) rootView, binding_body,
        line2, resend, updateEmail);
  }
  // id is whichever of body, line_2, resend or update_email was looked up last; the nested bind
  // does not change it.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
