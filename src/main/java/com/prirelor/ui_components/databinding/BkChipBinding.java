/*
 * Wraps the chip layout's one TextView so callers can set its content without their own lookup.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Non-null once a binding exists, because bind throws rather than pass a missing view on.
   */
  @NonNull
  public final TextView missionTypeChip;

  private BkChipBinding(@NonNull View rootView, @NonNull TextView missionTypeChip) {
    this.rootView = rootView;
    this.missionTypeChip = missionTypeChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before any inflation, so no views are created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_chip, parent);
    // Binds the parent, not a fresh root, because the inflated views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static BkChipBinding bind(@NonNull View rootView) {
    int id = R.id.mission_type_chip;
    TextView missionTypeChip = ViewBindings.findChildViewById(rootView, id);
    if (missionTypeChip == null) {
      // Turns the numeric id into its resource name so the failure message says which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BkChipBinding(rootView, missionTypeChip);
  }
}
