/*
 * Wraps a layout whose root is itself a RecyclerView, so binding it needs no child lookup. Both
 * inflate overloads create the view tree and pass its root to bind, which casts it once and stores
 * that same object in both fields.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class FragmentMissionsOpenNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and list always return one and the same
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentMissionsOpenNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionsOpenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionsOpenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters but still return the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_missions_open_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionsOpenNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the view passed to bind is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentMissionsOpenNewBinding((RecyclerView) rootView, list);
  }
}
