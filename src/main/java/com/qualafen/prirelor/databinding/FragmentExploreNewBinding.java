/*
 * Wraps the fragment_explore_new layout, whose root is itself a RecyclerView. bind does no child
 * lookups; it casts the root once and exposes it both as the root and as list. The only failures
 * are a null root and a root of another type.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class FragmentExploreNewBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * The same object as rootView; the layout has no children to bind.
   */
  public final RecyclerView list;

  private FragmentExploreNewBinding(RecyclerView rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentExploreNewBinding inflate(LayoutInflater inflater) {
    // A null parent means LayoutInflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentExploreNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_explore_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreNewBinding bind(View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentExploreNewBinding((RecyclerView) rootView, list);
  }
}
