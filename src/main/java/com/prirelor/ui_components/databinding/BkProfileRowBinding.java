/*
 * Binds the three text views of the bk_profile_row layout, inflated straight into a
 * caller-supplied parent that then serves as the root. inflate attaches the views to the parent
 * and binds against the parent. bind requires content, placeholder and title, and throws with the
 * resource name of the first one missing.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkProfileRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView profileFieldContent;

  @NonNull
  public final TextView profileFieldPlaceholder;

  @NonNull
  public final TextView profileFieldTitle;

  private BkProfileRowBinding(@NonNull View rootView, @NonNull TextView profileFieldContent,
      @NonNull TextView profileFieldPlaceholder, @NonNull TextView profileFieldTitle) {
    this.rootView = rootView;
    this.profileFieldContent = profileFieldContent;
    this.profileFieldPlaceholder = profileFieldPlaceholder;
    this.profileFieldTitle = profileFieldTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent here. Because bind returns the earliest match among
    // parent's children, rows inflated one after another into the same parent all bind to the
    // first row's views.
    inflater.inflate(R.layout.bk_profile_row, parent);
    return bind(parent);
  }

  @NonNull
  public static BkProfileRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_field_content;
      TextView profileFieldContent = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldContent == null) {
        break missingId;
      }

      id = R.id.profile_field_placeholder;
      TextView profileFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldPlaceholder == null) {
        break missingId;
      }

      id = R.id.profile_field_title;
      TextView profileFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldTitle == null) {
        break missingId;
      }

      return new BkProfileRowBinding(rootView, profileFieldContent, profileFieldPlaceholder,
          profileFieldTitle);
    }
    // Reached only via a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
