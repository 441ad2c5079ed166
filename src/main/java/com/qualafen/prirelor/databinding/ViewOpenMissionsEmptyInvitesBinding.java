/*
 * Binds a layout whose root is itself a BkMissionSectionEmptyState, exposed as both the root and
 * invitationsEmpty. No id lookups happen. bind null-checks and casts the given view, and inflate
 * only chooses whether to add it to a parent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkMissionSectionEmptyState;
import com.qualafen.prirelor.R;

public final class ViewOpenMissionsEmptyInvitesBinding implements ViewBinding {
  @NonNull
  private final BkMissionSectionEmptyState rootView;

  @NonNull
  public final BkMissionSectionEmptyState invitationsEmpty;

  private ViewOpenMissionsEmptyInvitesBinding(@NonNull BkMissionSectionEmptyState rootView,
      @NonNull BkMissionSectionEmptyState invitationsEmpty) {
    this.rootView = rootView;
    this.invitationsEmpty = invitationsEmpty;
  }

  @Override
  @NonNull
  public BkMissionSectionEmptyState getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMissionsEmptyInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMissionsEmptyInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies parent's layout params without attaching; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_open_missions_empty_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMissionsEmptyInvitesBinding bind(@NonNull View rootView) {
    // Explicit since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root; a view of another type throws ClassCastException.
    BkMissionSectionEmptyState invitationsEmpty = (BkMissionSectionEmptyState) rootView;

    return new ViewOpenMissionsEmptyInvitesBinding((BkMissionSectionEmptyState) rootView,
        invitationsEmpty);
  }
}
