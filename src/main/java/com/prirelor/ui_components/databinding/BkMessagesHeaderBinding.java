/*
 * Binds the messages header layout, whose root is a ConstraintLayout, together with four child
 * views: a billboard image, a label, a name and a plain placeholder view. Both inflate overloads
 * create a detached root, attach it only on request, and then pass it to bind. bind casts the
 * root, looks up the children in a fixed order and throws, naming the first missing ID, if any
 * lookup fails.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkMessagesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), exposed under the layout root's own name.
   */
  @NonNull
  public final ConstraintLayout bkMessagesHeader;

  @NonNull
  public final ShapeableImageView headerBillboard;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView headerName;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View headerPlaceholder;

  private BkMessagesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bkMessagesHeader, @NonNull ShapeableImageView headerBillboard,
      @NonNull TextView headerLabel, @NonNull TextView headerName, @NonNull View headerPlaceholder) {
    this.rootView = rootView;
    this.bkMessagesHeader = bkMessagesHeader;
    this.headerBillboard = headerBillboard;
    this.headerLabel = headerLabel;
    this.headerName = headerName;
    this.headerPlaceholder = headerPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMessagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkMessagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attachment here, and addView below performs it.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bk_messages_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkMessagesHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the bk_messages_header view, so no lookup is done. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout bkMessagesHeader = (ConstraintLayout) rootView;

      // Each search first records its ID in id, so a break leaves the failing ID available for the
      // error message.
      id = R.id.header_billboard;
      ShapeableImageView headerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (headerBillboard == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_placeholder;
      View headerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerPlaceholder == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the typed root and once as the named header
      // field.
      return new BkMessagesHeaderBinding((ConstraintLayout) rootView, bkMessagesHeader,
          headerBillboard, headerLabel, headerName, headerPlaceholder);
    }
    // The failing numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
