/*
 * Wraps the view_entries_card_divider layout, which has no bound children. Its inflate method adds
 * the content into a required parent and returns a binding whose root is that parent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class ViewEntriesCardDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds only the root; nothing is looked up.
   */
  private ViewEntriesCardDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntriesCardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because a null parent would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent by this call, and parent then becomes the binding root.
    inflater.inflate(R.layout.view_entries_card_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEntriesCardDividerBinding bind(@NonNull View rootView) {
    // The only validation bind does, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEntriesCardDividerBinding(rootView);
  }
}
