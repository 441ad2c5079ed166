/*
 * Binds the fragment_mission_detail_header layout, exposing its ConstraintLayout root and nine
 * child views as typed final fields. The children include layout helpers as well as visible
 * widgets. Both inflate overloads defer to bind, which resolves every id under the root. An
 * instance is built only when all nine resolve; otherwise bind throws with the resource name of
 * the first that did not.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkMetadata;
import com.qualafen.prirelor.R;

public final class FragmentMissionDetailHeaderBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView bgImage;

@NonNull
public final ImageView bgImageOverlay;

/**
 * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is bound and exposed
 * like any other child.
 */
@NonNull
public final Guideline gLeft;

/**
 * A ConstraintLayout Group applies its visibility to the views it references, so changing this one
 * field can show or hide several views at once.
 */
@NonNull
public final Group gRewards;

@NonNull
public final Guideline gRight;

@NonNull
public final BkMetadata metadata;

@NonNull
public final ImageView rewardIcon;

@NonNull
public final TextView rewardText;

@NonNull
public final TextView title;

private FragmentMissionDetailHeaderBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView bgImage, @NonNull ImageView bgImageOverlay, @NonNull Guideline gLeft,
    @NonNull Group gRewards, @NonNull Guideline gRight, @NonNull BkMetadata metadata,
    @NonNull ImageView rewardIcon, @NonNull TextView rewardText, @NonNull TextView title) {
  this.rootView = rootView;
  this.bgImage = bgImage;
  this.bgImageOverlay = bgImageOverlay;
  this.gLeft = gLeft;
  this.gRewards = gRewards;
  this.gRight = gRight;
  this.metadata = metadata;
  this.rewardIcon = rewardIcon;
  this.rewardText = rewardText;
  this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Same as calling the three-argument inflate with a null parent and no attaching, so the root gets
 * no parent layout parameters.
 */
@NonNull
public static FragmentMissionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMissionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies layout parameters only; the third argument is always false here, and adding
  // the root to parent is done separately below.
  View root = inflater.inflate(R.layout.fragment_mission_detail_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionDetailHeaderBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // Each id is stored before its lookup, so on break id still holds the one whose view was null.
  missingId: {
    id = R.id.bgImage;
    ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
    if (bgImage == null) {
      break missingId;
    }

    id = R.id.bgImageOverlay;
    ImageView bgImageOverlay = ViewBindings.findChildViewById(rootView, id);
    if (bgImageOverlay == null) {
      break missingId;
    }

    id = R.id.g_left;
    Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
    if (gLeft == null) {
      break missingId;
    }

    id = R.id.g_rewards;
    Group gRewards = ViewBindings.findChildViewById(rootView, id);
    if (gRewards == null) {
      break missingId;
    }

    id = R.id.g_right;
    Guideline gRight = ViewBindings.findChildViewById(rootView, id);
    if (gRight == null) {
      break missingId;
    }

    id = R.id.metadata;
    BkMetadata metadata = ViewBindings.findChildViewById(rootView, id);
    if (metadata == null) {
      break missingId;
    }

    id = R.id.rewardIcon;
    ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
    if (rewardIcon == null) {
      break missingId;
    }

    id = R.id.rewardText;
    TextView rewardText = ViewBindings.findChildViewById(rootView, id);
    if (rewardText == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    return new FragmentMissionDetailHeaderBinding((ConstraintLayout) rootView, bgImage,
        bgImageOverlay, gLeft, gRewards, gRight, metadata, rewardIcon, rewardText, title);
  }
  // getResourceName gives a name of the form package:type/entry. For example, if rewardText was
  // the first missing view, the name ends in :id/rewardText, which reads better than the raw
  // integer id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
