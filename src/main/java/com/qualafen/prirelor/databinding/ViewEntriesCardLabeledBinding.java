/*
 * Binds the single title TextView of the view_entries_card_labeled layout. inflate adds the
 * content into a required parent and binds on that parent, so getRoot returns the caller's
 * container. bind throws a NullPointerException naming title if it is absent.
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

public final class ViewEntriesCardLabeledBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under the root by id title; bind fails without it.
   */
  @NonNull
  public final TextView title;

  private ViewEntriesCardLabeledBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntriesCardLabeledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so the title lookup in bind searches under parent.
    inflater.inflate(R.layout.view_entries_card_labeled, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEntriesCardLabeledBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The single lookup means any failure reports title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View may serve as root.
      return new ViewEntriesCardLabeledBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
