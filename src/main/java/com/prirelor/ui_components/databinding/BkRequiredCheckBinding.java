/*
 * Gives typed access to the icon and text views of the required-check layout. inflate places the
 * layout's views directly into a parent and binds against that parent, so getRoot returns the
 * parent; bind alone works on any view that already contains both IDs.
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

public final class BkRequiredCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView requiredCheckIcon;

  @NonNull
  public final TextView requiredCheckText;

  private BkRequiredCheckBinding(@NonNull View rootView, @NonNull ImageView requiredCheckIcon,
      @NonNull TextView requiredCheckText) {
    this.rootView = rootView;
    this.requiredCheckIcon = requiredCheckIcon;
    this.requiredCheckText = requiredCheckText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkRequiredCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_required_check, parent);
    return bind(parent);
  }

  @NonNull
  public static BkRequiredCheckBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a failed lookup that leaves the block reports exactly
    // that view, e.g. R.id.required_check_text when only the icon is found.
    int id;
    missingId: {
      id = R.id.required_check_icon;
      ImageView requiredCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredCheckIcon == null) {
        break missingId;
      }

      id = R.id.required_check_text;
      TextView requiredCheckText = ViewBindings.findChildViewById(rootView, id);
      if (requiredCheckText == null) {
        break missingId;
      }

      return new BkRequiredCheckBinding(rootView, requiredCheckIcon, requiredCheckText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
