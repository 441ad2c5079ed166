/*
 * Gives typed access to the fragment_missions_closed_signed_out layout, which has one required
 * child, an empty-state card. The inflate overloads hand the inflated root to bind. bind returns a
 * binding only when that card is found, and throws otherwise.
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

public final class FragmentMissionsClosedSignedOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BkEmptyCardView empty;

  private FragmentMissionsClosedSignedOutBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMissionsClosedSignedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionsClosedSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; addView below does that only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_missions_closed_signed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionsClosedSignedOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the call keeps the lookup and the id used in the error message in
      // step.
      BkEmptyCardView empty = ViewBindings.findChildViewById(rootView, id = R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // The layout root is expected to be a FrameLayout; another root type fails this cast.
      return new FragmentMissionsClosedSignedOutBinding((FrameLayout) rootView, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
