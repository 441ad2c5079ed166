/*
 * Binds a LinearLayout-rooted layout with six required children: a plain View, two TextViews, an
 * ImageView, a Button and a ScrollView. inflate builds the tree from the layout resource and hands
 * its root to bind. bind resolves the six ids in a fixed order, stops at the first absent one and
 * throws with its resource name. Otherwise it passes all six to the private constructor, and no
 * field changes after that.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ScreenerBlockerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view type with this id satisfies bind, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView screenerBlockerDescription;

  @NonNull
  public final ImageView screenerBlockerImage;

  @NonNull
  public final TextView screenerBlockerTitle;

  @NonNull
  public final Button startApplyingButton;

  @NonNull
  public final ScrollView titleLayout;

  private ScreenerBlockerViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView screenerBlockerDescription, @NonNull ImageView screenerBlockerImage,
      @NonNull TextView screenerBlockerTitle, @NonNull Button startApplyingButton,
      @NonNull ScrollView titleLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.screenerBlockerDescription = screenerBlockerDescription;
    this.screenerBlockerImage = screenerBlockerImage;
    this.screenerBlockerTitle = screenerBlockerTitle;
    this.startApplyingButton = startApplyingButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerBlockerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it. The
   * one-argument overload passes null and false.
   */
  @NonNull
  public static ScreenerBlockerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater applies parent's layout parameters but returns the new
    // root, not the parent, to bind.
    View root = inflater.inflate(R.layout.screener_blocker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerBlockerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is divider, description, image, title, button, scroll view. For example, with
      // divider and description present but screener_blocker_image missing, id holds the image's
      // id when the break fires, and the last three ids are never checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.screener_blocker_description;
      TextView screenerBlockerDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenerBlockerDescription == null) {
        break missingId;
      }

      id = R.id.screener_blocker_image;
      ImageView screenerBlockerImage = ViewBindings.findChildViewById(rootView, id);
      if (screenerBlockerImage == null) {
        break missingId;
      }

      id = R.id.screener_blocker_title;
      TextView screenerBlockerTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenerBlockerTitle == null) {
        break missingId;
      }

      id = R.id.start_applying_button;
      Button startApplyingButton = ViewBindings.findChildViewById(rootView, id);
      if (startApplyingButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScrollView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout.
      return new ScreenerBlockerViewBinding((LinearLayout) rootView, divider,
          screenerBlockerDescription, screenerBlockerImage, screenerBlockerTitle,
          startApplyingButton, titleLayout);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException, which
    // then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
