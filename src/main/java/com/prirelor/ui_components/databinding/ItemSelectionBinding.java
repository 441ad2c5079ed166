/*
 * Binds the item_selection layout, whose root is itself a TextView, so the root and
 * selectionHeader are one view. Both inflate overloads end in bind, which casts the root and wraps
 * it.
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

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectionHeader;

  private ItemSelectionBinding(@NonNull TextView rootView, @NonNull TextView selectionHeader) {
    this.rootView = rootView;
    this.selectionHeader = selectionHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; the view is added to it on the
    // next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite the annotation, so this fails at once with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the header, so a root of any other type throws ClassCastException here.
    TextView selectionHeader = (TextView) rootView;

    return new ItemSelectionBinding((TextView) rootView, selectionHeader);
  }
}
