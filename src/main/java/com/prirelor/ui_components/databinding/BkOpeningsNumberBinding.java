/*
 * Binds the bk_openings_number layout after it is inflated into a parent the caller supplies: one
 * icon and two text views, for a label and a number. inflate adds the layout into that parent and
 * then binds against the parent, so the binding's root is the parent and not a view of its own.
 * bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkOpeningsNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView openingsIcon;

  @NonNull
  public final TextView openingsLabel;

  @NonNull
  public final TextView openingsNumber;

  private BkOpeningsNumberBinding(@NonNull View rootView, @NonNull ImageView openingsIcon,
      @NonNull TextView openingsLabel, @NonNull TextView openingsNumber) {
    this.rootView = rootView;
    this.openingsIcon = openingsIcon;
    this.openingsLabel = openingsLabel;
    this.openingsNumber = openingsNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkOpeningsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at once with a message naming the argument, rather than failing later inside
    // inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent, so the layout's views become part of the parent and
    // the return value is not needed.
    inflater.inflate(R.layout.bk_openings_number, parent);
    // Binds against parent, so the lookups search all of the parent's descendants, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static BkOpeningsNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.openings_icon;
      ImageView openingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (openingsIcon == null) {
        break missingId;
      }

      id = R.id.openings_label;
      TextView openingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (openingsLabel == null) {
        break missingId;
      }

      id = R.id.openings_number;
      TextView openingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (openingsNumber == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so a root of any View type is accepted.
      return new BkOpeningsNumberBinding(rootView, openingsIcon, openingsLabel, openingsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
