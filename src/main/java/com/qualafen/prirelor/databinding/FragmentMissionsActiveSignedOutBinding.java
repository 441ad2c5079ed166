/*
 * Binds the fragment_missions_active_signed_out layout, a FrameLayout root holding a single
 * BkEmptyCardView, through the same inflate-then-bind path as the other bindings.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkEmptyCardView;
import com.qualafen.prirelor.R;

public final class FragmentMissionsActiveSignedOutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final BkEmptyCardView empty;

private FragmentMissionsActiveSignedOutBinding(@NonNull FrameLayout rootView,
    @NonNull BkEmptyCardView empty) {
  this.rootView = rootView;
  this.empty = empty;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMissionsActiveSignedOutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMissionsActiveSignedOutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_missions_active_signed_out, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMissionsActiveSignedOutBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block; its id is then reported.
  int id;
  // With one lookup the labelled block holds a single check, so the exception can only name the
  // empty id.
  missingId: {
    id = R.id.empty;
    BkEmptyCardView empty = ViewBindings.findChildViewById(rootView, id);
    if (empty == null) {
      break missingId;
    }

    // The cast requires the layout root to be a FrameLayout; findChildViewById searches under the
    // root, so the root's own id is never the one matched.
    return new FragmentMissionsActiveSignedOutBinding((FrameLayout) rootView, empty);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
