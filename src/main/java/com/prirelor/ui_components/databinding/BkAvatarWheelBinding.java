/*
 * Holds typed references to the eleven views of the avatar-wheel layout so callers reach them
 * without repeated lookups. A caller either calls inflate with a parent, which adds the layout's
 * views into that parent and then binds it, or calls bind on a view tree that is already built.
 * bind resolves each required id in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first absent id, and the final fields mean a binding
 * never changes which views it points to.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BkAvatarWheelBinding implements ViewBinding {
  /**
   * The view the ids were searched under; after inflate it is the parent passed in, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final TextView addProfilePictureRequired;

  /**
   * A constraint helper with no content of its own, yet still required: bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final Button changePhotoButton;

  @NonNull
  public final ImageView placeholderAvatar;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final ShapeableImageView profilePhotoBackground;

  @NonNull
  public final CircularProgressIndicator profileProgressBar;

  @NonNull
  public final TextView verifiedBadge;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private BkAvatarWheelBinding(@NonNull View rootView, @NonNull Button addPhotoButton,
      @NonNull TextView addProfilePictureRequired, @NonNull Barrier btnBarrier,
      @NonNull Button changePhotoButton, @NonNull ImageView placeholderAvatar,
      @NonNull TextView profileEmail, @NonNull TextView profileName,
      @NonNull ShapeableImageView profilePhoto,
      @NonNull ShapeableImageView profilePhotoBackground,
      @NonNull CircularProgressIndicator profileProgressBar, @NonNull TextView verifiedBadge) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addProfilePictureRequired = addProfilePictureRequired;
    this.btnBarrier = btnBarrier;
    this.changePhotoButton = changePhotoButton;
    this.placeholderAvatar = placeholderAvatar;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.profilePhotoBackground = profilePhotoBackground;
    this.profileProgressBar = profileProgressBar;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view given to bind, so after inflate this is the caller's parent.
    return rootView;
  }

  @NonNull
  public static BkAvatarWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it and then bound through
    // it; null fails fast with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not
    // needed: the lookups below run against parent itself.
    inflater.inflate(R.layout.bk_avatar_wheel, parent);
    return bind(parent);
  }

  @NonNull
  public static BkAvatarWheelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    missingId: {
      // Each step sets id before searching and breaks at the first null; with add_photo_button
      // present but add_profile_picture_required absent, id ends on the latter and no later ids
      // are searched.
      id = R.id.add_photo_button;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.add_profile_picture_required;
      TextView addProfilePictureRequired = ViewBindings.findChildViewById(rootView, id);
      if (addProfilePictureRequired == null) {
        break missingId;
      }

      id = R.id.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.change_photo_button;
      Button changePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoButton == null) {
        break missingId;
      }

      id = R.id.placeholder_avatar;
      ImageView placeholderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAvatar == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_photo_background;
      ShapeableImageView profilePhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoBackground == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      CircularProgressIndicator profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      TextView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      return new BkAvatarWheelBinding(rootView, addPhotoButton, addProfilePictureRequired,
          btnBarrier, changePhotoButton, placeholderAvatar, profileEmail, profileName, profilePhoto,
          profilePhotoBackground, profileProgressBar, verifiedBadge);
    }
    // Converts the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
