/*
 * Binds the footer_resume_entry layout's five child views, under a ConstraintLayout root, to final
 * fields. inflate creates the tree and delegates to bind, which finds continue_image,
 * progress_bar, sub_title, title and view in that order. bind throws NullPointerException naming
 * the first ID it does not find. Only on success does the private constructor store the views.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FooterResumeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton continueImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class under the view ID is accepted. Callers needing a
   * specific widget must cast it themselves.
   */
  @NonNull
  public final View view;

  private FooterResumeEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton continueImage, @NonNull ProgressBar progressBar,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.continueImage = continueImage;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResumeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterResumeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_resume_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a missing view throws after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FooterResumeEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_image;
      ImageButton continueImage = ViewBindings.findChildViewById(rootView, id);
      if (continueImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Last lookup. Because the local's type is View, the cast cannot fail, so only absence stops
      // it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout with a different root class fails
      // with ClassCastException instead of returning.
      return new FooterResumeEntryBinding((ConstraintLayout) rootView, continueImage, progressBar,
          subTitle, title, view);
    }
    // id still holds the failing lookup's ID, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
