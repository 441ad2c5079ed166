/*
 * Binds the view_coachmark_bullet layout, whose root is itself the bullet TextView, so no child
 * lookup is needed.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.R;

public final class ViewCoachmarkBulletBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final TextView tvBullets;

  private ViewCoachmarkBulletBinding(@NonNull TextView rootView, @NonNull TextView tvBullets) {
    this.rootView = rootView;
    this.tvBullets = tvBullets;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoachmarkBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoachmarkBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coachmark_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoachmarkBulletBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails here with a message naming the parameter; without
    // it, the cast would let null through and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvBullets = (TextView) rootView;

    return new ViewCoachmarkBulletBinding((TextView) rootView, tvBullets);
  }
}
