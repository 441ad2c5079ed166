/*
 * Binds an empty-state block, made of a ConstraintLayout container, a plain background view, an
 * icon, a title and a description, into one object with non-null fields. inflate attaches the
 * layout's views to the caller's parent and binds that parent, so getRoot returns the container
 * passed in. bind searches for the five IDs in a fixed order and throws, naming the first missing
 * ID, if any is absent.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkMissionSectionEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so any view class with the ic_bg ID satisfies the lookup.
   */
  @NonNull
  public final View icBg;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateTitle;

  private BkMissionSectionEmptyStateBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull View icBg,
      @NonNull TextView stateDescription, @NonNull ImageView stateIcon,
      @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icBg = icBg;
    this.stateDescription = stateDescription;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMissionSectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with its argument name, since
    // @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated views to parent, so parent itself is what bind receives as
    // the root.
    inflater.inflate(R.layout.bk_mission_section_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMissionSectionEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so a null result breaks out with that ID held for the message.
    // For example, if container and ic_bg are found but state_description is not,
    // state_description is reported.
    missingId: {
      id = R.id.container;
      // container is a child found by ID, and it is separate from rootView.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }

      id = R.id.state_description;
      TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDescription == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new BkMissionSectionEmptyStateBinding(rootView, container, icBg, stateDescription,
          stateIcon, stateTitle);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
