/*
 * Wraps the root of R.layout.chip_mobile_mission without binding any child views by id, so the
 * binding holds only the ConstraintLayout that getRoot returns. Both inflate overloads end in
 * bind, which checks only that the root is non-null and then casts it.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class ChipMobileMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChipMobileMissionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipMobileMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipMobileMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; attaching, which needs a
    // non-null parent, is done separately.
    View root = inflater.inflate(R.layout.chip_mobile_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipMobileMissionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipMobileMissionBinding((ConstraintLayout) rootView);
  }
}
