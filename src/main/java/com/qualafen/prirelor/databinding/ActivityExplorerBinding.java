/*
 * Inflates activity_explorer and binds five views under a ConstraintLayout root: the background
 * image, the done and proceed buttons, the description and the title. Both inflate overloads end
 * in bind; the one-argument form has no parent and does not attach. bind checks the ids in a fixed
 * order, bg_image first and title last. The first absent id ends the labeled block and throws with
 * that id's resource name.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Binds activity_explorer: the background image, title, description and the proceed and done buttons.
 */
public final class ActivityExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ActivityExplorerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage, @NonNull Button btnDone, @NonNull Button btnProceed, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnDone = btnDone;
    this.btnProceed = btnProceed;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the method always returns the inflated root.
    View root = inflater.inflate(R.layout.activity_explorer, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's children for one id; a break skips the constructor and
    // carries that id to the error below.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityExplorerBinding((ConstraintLayout) rootView, bgImage, btnDone, btnProceed, description, title);
    }
    // A layout without the title view, for example, yields a message ending in the title's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
