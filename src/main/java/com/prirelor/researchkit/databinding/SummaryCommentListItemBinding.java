/*
 * Gives typed access to the body, content image, date and name views of the
 * summary_comment_list_item layout, rooted in a RelativeLayout. inflate creates the item and
 * delegates to bind. bind finds the four children in that order and either returns a complete
 * instance or throws.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SummaryCommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  private SummaryCommentListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull ShapeableImageView contentImage, @NonNull TextView date, @NonNull TextView name) {
    this.rootView = rootView;
    this.body = body;
    this.contentImage = contentImage;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than the parent, which is
    // what bind needs. Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.summary_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCommentListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit. A null lookup breaks out with id still
    // holding the ID being searched, so if both date and name are missing, only date is reported.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content_image;
      ShapeableImageView contentImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only the root is obtained by cast, so passing a view of another type raises
      // ClassCastException here after all four lookups succeed.
      return new SummaryCommentListItemBinding((RelativeLayout) rootView, body, contentImage, date,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
