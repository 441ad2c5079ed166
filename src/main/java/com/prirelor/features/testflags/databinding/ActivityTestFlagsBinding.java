/*
 * Gives typed access to the views of the activity_test_flags layout: four switches, a set of text
 * views and the localFlags container. A caller gets an instance either from inflate, which builds
 * the view tree and passes it to bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up every child by ID in a fixed order. It then either returns a binding
 * holding all of them or throws, naming the first ID it could not find. After construction the
 * instance holds only final references and keeps no other state.
 */
package com.prirelor.features.testflags.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.features.testflags.R;

public final class ActivityTestFlagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat flagFailStimFetching;

  @NonNull
  public final SwitchCompat flagFailUploads;

  @NonNull
  public final SwitchCompat flagFailUploadsEtag;

  @NonNull
  public final SwitchCompat flagSkipUpdateCheck;

  @NonNull
  public final TextView globalTitle;

  @NonNull
  public final TextView globalValue;

  @NonNull
  public final TextView liveMissionTitle;

  @NonNull
  public final TextView liveMissionValue;

  /**
   * Unlike the other bound fields, this is a LinearLayout rather than a switch or text view, so a
   * caller can add child views to it.
   */
  @NonNull
  public final LinearLayout localFlags;

  @NonNull
  public final TextView localTitle;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView missionValue;

  @NonNull
  public final TextView overrideTitle;

  @NonNull
  public final TextView screenerTitle;

  @NonNull
  public final TextView screenerValue;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView userValue;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityTestFlagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat flagFailStimFetching, @NonNull SwitchCompat flagFailUploads,
      @NonNull SwitchCompat flagFailUploadsEtag, @NonNull SwitchCompat flagSkipUpdateCheck,
      @NonNull TextView globalTitle, @NonNull TextView globalValue,
      @NonNull TextView liveMissionTitle, @NonNull TextView liveMissionValue,
      @NonNull LinearLayout localFlags, @NonNull TextView localTitle,
      @NonNull TextView missionTitle, @NonNull TextView missionValue,
      @NonNull TextView overrideTitle, @NonNull TextView screenerTitle,
      @NonNull TextView screenerValue, @NonNull TextView userTitle, @NonNull TextView userValue) {
    this.rootView = rootView;
    this.flagFailStimFetching = flagFailStimFetching;
    this.flagFailUploads = flagFailUploads;
    this.flagFailUploadsEtag = flagFailUploadsEtag;
    this.flagSkipUpdateCheck = flagSkipUpdateCheck;
    this.globalTitle = globalTitle;
    this.globalValue = globalValue;
    this.liveMissionTitle = liveMissionTitle;
    this.liveMissionValue = liveMissionValue;
    this.localFlags = localFlags;
    this.localTitle = localTitle;
    this.missionTitle = missionTitle;
    this.missionValue = missionValue;
    this.overrideTitle = overrideTitle;
    this.screenerTitle = screenerTitle;
    this.screenerValue = screenerValue;
    this.userTitle = userTitle;
    this.userValue = userValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes have no parent to
   * resolve against; a caller must attach the root itself.
   */
  @NonNull
  public static ActivityTestFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. LayoutInflater
    // returns the parent rather than the layout root when it attaches, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_test_flags, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all seventeen children under rootView and returns them as one binding, or throws if
   * any is absent. There is no partial result.
   */
  @NonNull
  public static ActivityTestFlagsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return and falls through to the error path, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both
      // flag_fail_stim_fetching and user_value are absent, only flag_fail_stim_fetching is
      // reported.
      id = R.id.flag_fail_stim_fetching;
      SwitchCompat flagFailStimFetching = ViewBindings.findChildViewById(rootView, id);
      if (flagFailStimFetching == null) {
        break missingId;
      }

      id = R.id.flag_fail_uploads;
      SwitchCompat flagFailUploads = ViewBindings.findChildViewById(rootView, id);
      if (flagFailUploads == null) {
        break missingId;
      }

      id = R.id.flag_fail_uploads_etag;
      SwitchCompat flagFailUploadsEtag = ViewBindings.findChildViewById(rootView, id);
      if (flagFailUploadsEtag == null) {
        break missingId;
      }

      id = R.id.flag_skip_update_check;
      SwitchCompat flagSkipUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (flagSkipUpdateCheck == null) {
        break missingId;
      }

      id = R.id.global_title;
      TextView globalTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalTitle == null) {
        break missingId;
      }

      id = R.id.global_value;
      TextView globalValue = ViewBindings.findChildViewById(rootView, id);
      if (globalValue == null) {
        break missingId;
      }

      id = R.id.live_mission_title;
      TextView liveMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMissionTitle == null) {
        break missingId;
      }

      id = R.id.live_mission_value;
      TextView liveMissionValue = ViewBindings.findChildViewById(rootView, id);
      if (liveMissionValue == null) {
        break missingId;
      }

      id = R.id.local_flags;
      LinearLayout localFlags = ViewBindings.findChildViewById(rootView, id);
      if (localFlags == null) {
        break missingId;
      }

      id = R.id.local_title;
      TextView localTitle = ViewBindings.findChildViewById(rootView, id);
      if (localTitle == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.mission_value;
      TextView missionValue = ViewBindings.findChildViewById(rootView, id);
      if (missionValue == null) {
        break missingId;
      }

      id = R.id.override_title;
      TextView overrideTitle = ViewBindings.findChildViewById(rootView, id);
      if (overrideTitle == null) {
        break missingId;
      }

      id = R.id.screener_title;
      TextView screenerTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenerTitle == null) {
        break missingId;
      }

      id = R.id.screener_value;
      TextView screenerValue = ViewBindings.findChildViewById(rootView, id);
      if (screenerValue == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      id = R.id.user_value;
      TextView userValue = ViewBindings.findChildViewById(rootView, id);
      if (userValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTestFlagsBinding((ConstraintLayout) rootView, flagFailStimFetching,
          flagFailUploads, flagFailUploadsEtag, flagSkipUpdateCheck, globalTitle, globalValue,
          liveMissionTitle, liveMissionValue, localFlags, localTitle, missionTitle, missionValue,
          overrideTitle, screenerTitle, screenerValue, userTitle, userValue);
    }
    // getResourceName gives the full resource name, package, type and entry, so the message
    // identifies the view exactly rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so a caller never holds a binding with missing fields
    // despite the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
