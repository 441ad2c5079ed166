/*
 * Binds the views of the bk_parts_shortcut_item layout, whose ConstraintLayout root holds a part
 * name label, an entries-completed label, a CircularProgressIndicator, and completed and locked
 * placeholder images, each with its own icon. Both inflate overloads end in bind, which checks
 * every required child and then assembles the binding. The root is exposed twice, through getRoot
 * and through the statsPartRoot field, and both hold the same object.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BkPartsShortcutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView completedPlaceholder;

  @NonNull
  public final ImageView completedPlaceholderIcon;

  @NonNull
  public final TextView entriesCompleted;

  @NonNull
  public final ShapeableImageView lockedPlaceholder;

  @NonNull
  public final ImageView lockedPlaceholderIcon;

  @NonNull
  public final TextView partName;

  @NonNull
  public final ConstraintLayout statsPartRoot;

  @NonNull
  public final CircularProgressIndicator tabProgressBar;

  private BkPartsShortcutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView completedPlaceholder,
      @NonNull ImageView completedPlaceholderIcon, @NonNull TextView entriesCompleted,
      @NonNull ShapeableImageView lockedPlaceholder, @NonNull ImageView lockedPlaceholderIcon,
      @NonNull TextView partName, @NonNull ConstraintLayout statsPartRoot,
      @NonNull CircularProgressIndicator tabProgressBar) {
    this.rootView = rootView;
    this.completedPlaceholder = completedPlaceholder;
    this.completedPlaceholderIcon = completedPlaceholderIcon;
    this.entriesCompleted = entriesCompleted;
    this.lockedPlaceholder = lockedPlaceholder;
    this.lockedPlaceholderIcon = lockedPlaceholderIcon;
    this.partName = partName;
    this.statsPartRoot = statsPartRoot;
    this.tabProgressBar = tabProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkPartsShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkPartsShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // LayoutParams and attaching happens separately below. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bk_parts_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkPartsShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break leaves id naming the failed
      // view, and the first missing ID in this order is the one reported. findChildViewById
      // searches below the root, not the root itself, and returns null when the root is not a
      // ViewGroup.
      id = R.id.completed_placeholder;
      ShapeableImageView completedPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (completedPlaceholder == null) {
        break missingId;
      }

      id = R.id.completed_placeholder_icon;
      ImageView completedPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (completedPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.entries_completed;
      TextView entriesCompleted = ViewBindings.findChildViewById(rootView, id);
      if (entriesCompleted == null) {
        break missingId;
      }

      id = R.id.locked_placeholder;
      ShapeableImageView lockedPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lockedPlaceholder == null) {
        break missingId;
      }

      id = R.id.locked_placeholder_icon;
      ImageView lockedPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never matches the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the progress
      // bar is checked.
      ConstraintLayout statsPartRoot = (ConstraintLayout) rootView;

      id = R.id.tab_progress_bar;
      CircularProgressIndicator tabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tabProgressBar == null) {
        break missingId;
      }

      return new BkPartsShortcutItemBinding(statsPartRoot, completedPlaceholder,
          completedPlaceholderIcon, entriesCompleted, lockedPlaceholder, lockedPlaceholderIcon,
          partName, statsPartRoot, tabProgressBar);
    }
    // Reached only through a break; the stored ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
