/*
 * Binds the fragment_mission_hybrid_hand_off_1 layout, whose root is a NestedScrollView, exposing
 * two images, two texts and one button as typed fields. bind resolves all five ids under that root
 * and builds an instance only when all are found. Otherwise it throws, naming the first missing
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentMissionHybridHandOff1Binding implements ViewBinding {
/**
 * The root here is a NestedScrollView, so getRoot returns that type and bind casts to it.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final ImageView close;

@NonNull
public final TextView description;

@NonNull
public final ImageView hero;

@NonNull
public final Button send;

@NonNull
public final TextView title;

private FragmentMissionHybridHandOff1Binding(@NonNull NestedScrollView rootView,
    @NonNull ImageView close, @NonNull TextView description, @NonNull ImageView hero,
    @NonNull Button send, @NonNull TextView title) {
  this.rootView = rootView;
  this.close = close;
  this.description = description;
  this.hero = hero;
  this.send = send;
  this.title = title;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionHybridHandOff1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * For example, inflate(inflater, container, true) inflates with container's layout parameters,
 * adds the root to container, then binds it. inflate(inflater) passes a null parent and adds the
 * root nowhere.
 */
@NonNull
public static FragmentMissionHybridHandOff1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_mission_hybrid_hand_off_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionHybridHandOff1Binding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // The order close, description, hero, send, title decides which id is reported when several
  // views are missing.
  missingId: {
    id = R.id.close;
    ImageView close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
      break missingId;
    }

    id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      break missingId;
    }

    id = R.id.hero;
    ImageView hero = ViewBindings.findChildViewById(rootView, id);
    if (hero == null) {
      break missingId;
    }

    id = R.id.send;
    // The generic lookup casts to Button on assignment, so a view of another class with this id
    // raises ClassCastException rather than the missing-view error.
    Button send = ViewBindings.findChildViewById(rootView, id);
    if (send == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    return new FragmentMissionHybridHandOff1Binding((NestedScrollView) rootView, close, description,
        hero, send, title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
