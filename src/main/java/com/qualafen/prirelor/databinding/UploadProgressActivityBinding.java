/*
 * Binds the upload progress screen: an AppBarLayout with a MaterialToolbar, an active-upload
 * ConstraintLayout with header and content labels, an inactive LinearLayout with header, content
 * and a ShapeableImageView, and a RecyclerView list. inflate builds the tree and passes it to
 * bind. bind resolves the ten descendants in declaration order and hands them to the private
 * constructor, which stores them in final fields. findChildViewById searches every level below the
 * root, so a toolbar nested inside the app bar is still found. The first view not found ends
 * binding with an exception naming its ID.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.upload_progress_activity
 */
public final class UploadProgressActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts it to ConstraintLayout only after every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Also a ConstraintLayout, but never the same object as the root, because findChildViewById
   * searches only the root's children and their descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout uploadActiveContainer;

  @NonNull
  public final TextView uploadActiveContent;

  @NonNull
  public final TextView uploadActiveHeader;

  /**
   * Typed as LinearLayout, unlike the active container, so each container's type must match its
   * own layout element.
   */
  @NonNull
  public final LinearLayout uploadInactiveContainer;

  @NonNull
  public final TextView uploadInactiveContent;

  @NonNull
  public final TextView uploadInactiveHeader;

  @NonNull
  public final ShapeableImageView uploadInactiveImage;

  /**
   * Bound as RecyclerView; a view with this ID of another class would throw ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView uploadList;

  private UploadProgressActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout uploadActiveContainer, @NonNull TextView uploadActiveContent,
      @NonNull TextView uploadActiveHeader, @NonNull LinearLayout uploadInactiveContainer,
      @NonNull TextView uploadInactiveContent, @NonNull TextView uploadInactiveHeader,
      @NonNull ShapeableImageView uploadInactiveImage, @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.uploadActiveContainer = uploadActiveContainer;
    this.uploadActiveContent = uploadActiveContent;
    this.uploadActiveHeader = uploadActiveHeader;
    this.uploadInactiveContainer = uploadInactiveContainer;
    this.uploadInactiveContent = uploadInactiveContent;
    this.uploadInactiveHeader = uploadInactiveHeader;
    this.uploadInactiveImage = uploadInactiveImage;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView runs afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_progress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and each sets id before searching, so a break leaves id
    // naming the first absent view; later views are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      // Searched first, so when the app bar is absent the exception names app_bar_layout even if
      // the toolbar inside it is also absent.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_active_container;
      ConstraintLayout uploadActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadActiveContainer == null) {
        break missingId;
      }

      id = R.id.upload_active_content;
      TextView uploadActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadActiveContent == null) {
        break missingId;
      }

      id = R.id.upload_active_header;
      TextView uploadActiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadActiveHeader == null) {
        break missingId;
      }

      id = R.id.upload_inactive_container;
      LinearLayout uploadInactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadInactiveContainer == null) {
        break missingId;
      }

      id = R.id.upload_inactive_content;
      TextView uploadInactiveContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadInactiveContent == null) {
        break missingId;
      }

      id = R.id.upload_inactive_header;
      TextView uploadInactiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadInactiveHeader == null) {
        break missingId;
      }

      id = R.id.upload_inactive_image;
      ShapeableImageView uploadInactiveImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadInactiveImage == null) {
        break missingId;
      }

      id = R.id.upload_list;
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the ConstraintLayout cast of the root is the
      // last check.
      return new UploadProgressActivityBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          uploadActiveContainer, uploadActiveContent, uploadActiveHeader, uploadInactiveContainer,
          uploadInactiveContent, uploadInactiveHeader, uploadInactiveImage, uploadList);
    }
    // Turns the failed ID into its resource name, for example one ending in id/upload_list when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
