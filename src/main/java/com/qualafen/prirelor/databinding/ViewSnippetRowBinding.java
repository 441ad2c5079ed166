/*
 * Gives typed access to the nine required child views of a snippet row, found once so callers need
 * no further lookups. Unlike a standalone layout, inflate puts the row's views straight into the
 * caller's parent and then binds that parent. The parent becomes the root, and all lookups run
 * beneath it. bind resolves the ids in a fixed order, stops at the first absent one and turns it
 * into a NullPointerException that names that resource.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.qualafen.prirelor.R;

public final class ViewSnippetRowBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView billboard;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView entryNumber;

  @NonNull
  public final TextView resumeLabel;

  @NonNull
  public final View stateBackground;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircularProgressIndicator uploadIndicator;

  private ViewSnippetRowBinding(@NonNull View rootView, @NonNull ShapeableImageView billboard,
      @NonNull ImageView chevron, @NonNull TextView entryNumber, @NonNull TextView resumeLabel,
      @NonNull View stateBackground, @NonNull ImageView stateIcon, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull CircularProgressIndicator uploadIndicator) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.chevron = chevron;
    this.entryNumber = entryNumber;
    this.resumeLabel = resumeLabel;
    this.stateBackground = stateBackground;
    this.stateIcon = stateIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.uploadIndicator = uploadIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnippetRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout is attached directly to it and it
    // then becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, and bind relies on that: views left
    // unattached would not be found beneath parent, so bind would throw.
    inflater.inflate(R.layout.view_snippet_row, parent);
    return bind(parent);
  }

  /**
   * Fields are assigned only after all nine lookups succeed, so a partly filled binding is never
   * built; the given view must already contain every id.
   */
  @NonNull
  public static ViewSnippetRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.billboard;
      ShapeableImageView billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.entry_number;
      TextView entryNumber = ViewBindings.findChildViewById(rootView, id);
      if (entryNumber == null) {
        break missingId;
      }

      id = R.id.resume_label;
      TextView resumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (resumeLabel == null) {
        break missingId;
      }

      id = R.id.state_background;
      View stateBackground = ViewBindings.findChildViewById(rootView, id);
      if (stateBackground == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_indicator;
      CircularProgressIndicator uploadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadIndicator == null) {
        break missingId;
      }

      return new ViewSnippetRowBinding(rootView, billboard, chevron, entryNumber, resumeLabel,
          stateBackground, stateIcon, subTitle, title, uploadIndicator);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // billboard through sub_title are found but title is not, id is R.id.title and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
