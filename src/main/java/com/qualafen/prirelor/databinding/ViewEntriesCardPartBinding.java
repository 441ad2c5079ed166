/*
 * Holds typed references to the entry count and part text views of the card-part layout. inflate
 * adds the layout's children directly into the caller's parent and then binds against that parent,
 * so the parent becomes the root. bind can also be applied to any existing view that already
 * contains both children.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewEntriesCardPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView entryCount;

  @NonNull
  public final TextView part;

  private ViewEntriesCardPartBinding(@NonNull View rootView, @NonNull TextView entryCount,
      @NonNull TextView part) {
    this.rootView = rootView;
    this.entryCount = entryCount;
    this.part = part;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntriesCardPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached straight into it; this class
    // has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_entries_card_part, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEntriesCardPartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier searched for last, so a failed lookup breaks out with the
    // missing view's id. For example, if entry_count is found but part is not, the message names
    // part.
    missingId: {
      id = R.id.entry_count;
      TextView entryCount = ViewBindings.findChildViewById(rootView, id);
      if (entryCount == null) {
        break missingId;
      }

      id = R.id.part;
      TextView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      return new ViewEntriesCardPartBinding(rootView, entryCount, part);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
