/*
 * Binds the count-badge layout, whose root is a FrameLayout holding the count text. Unlike the
 * parent-only inflate elsewhere here, inflate builds a separate root and adds it to a parent only
 * when asked.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkCountBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countValue;

  private BkCountBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView countValue) {
    this.rootView = rootView;
    this.countValue = countValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkCountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkCountBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching is done below
    // by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bk_count_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkCountBadgeBinding bind(@NonNull View rootView) {
    int id = R.id.count_value;
    TextView countValue = ViewBindings.findChildViewById(rootView, id);
    if (countValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound root to be a FrameLayout; any other view type throws
    // ClassCastException.
    return new BkCountBadgeBinding((FrameLayout) rootView, countValue);
  }
}
