/*
 * Gives typed access to the fragment_missions_invited layout: an empty-state card and a
 * RecyclerView that share a ConstraintLayout root. inflate runs the layout through the inflater
 * and then calls bind. bind looks up empty and then list, and throws for the first of the two that
 * is missing.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkEmptyCardView;
import com.qualafen.prirelor.R;

public final class FragmentMissionsInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card is found under R.id.empty, the same id name that the signed-out bindings look up.
   */
  @NonNull
  public final BkEmptyCardView empty;

  @NonNull
  public final RecyclerView list;

  private FragmentMissionsInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkEmptyCardView empty, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionsInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionsInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; only the explicit addView below does that,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missions_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionsInvitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty is checked before list, so when both are missing the message names empty.
      BkEmptyCardView empty = ViewBindings.findChildViewById(rootView, id = R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // The id is reassigned here, so a missing list is reported under its own name and not under
      // empty.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id = R.id.list);
      if (list == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point; only the cast of the root can still
      // fail.
      return new FragmentMissionsInvitedBinding((ConstraintLayout) rootView, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
