/*
 * Binds the icon, label and text views of the view_profile_row layout. inflate puts the layout's
 * views into the caller's parent and binds that parent, so getRoot returns the container that was
 * passed in.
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

public final class ViewProfileRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView text;

  private ViewProfileRowBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches to parent here because parent is non-null, so the row's views become
    // children of parent and bind can find them there.
    inflater.inflate(R.layout.view_profile_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileRowBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order icon, label, text; the first missing one ends the block, and
    // its id goes into the exception message as a resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewProfileRowBinding(rootView, icon, label, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
