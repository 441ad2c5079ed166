/*
 * Binds the bk_empty_card_view layout, whose root is a ConstraintLayout, to typed fields for its
 * title, description, cta button, hero images and ConstraintLayout helpers. Unlike the bindings
 * that merge into a parent, inflate here creates a separate root and adds it to the parent only
 * when asked. bind casts the passed view to ConstraintLayout after all nine child lookups succeed.
 * Any absent id ends in a NullPointerException naming it.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BkEmptyCardViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that narrower type without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allHeros is a Group, so setting its visibility affects every view it references together.
   */
  @NonNull
  public final Group allHeros;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView hero;

  @NonNull
  public final ImageView heroIcon;

  @NonNull
  public final ShapeableImageView heroIconBackground;

  @NonNull
  public final FrameLayout heroIconParent;

  /**
   * imageBarrier is a Barrier, a helper whose position follows the outer edge of the views it
   * references.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView title;

  private BkEmptyCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group allHeros,
      @NonNull Button cta, @NonNull TextView description, @NonNull ShapeableImageView hero,
      @NonNull ImageView heroIcon, @NonNull ShapeableImageView heroIconBackground,
      @NonNull FrameLayout heroIconParent, @NonNull Barrier imageBarrier,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allHeros = allHeros;
    this.cta = cta;
    this.description = description;
    this.hero = hero;
    this.heroIcon = heroIcon;
    this.heroIconBackground = heroIconBackground;
    this.heroIconParent = heroIconParent;
    this.imageBarrier = imageBarrier;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkEmptyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to anything and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkEmptyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: a given parent still supplies layout
    // params for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.bk_empty_card_view, parent, false);
    // If attachToParent is true but parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkEmptyCardViewBinding bind(@NonNull View rootView) {
    // Only children are searched here; the root is checked only by the cast at the end.
    int id;
    missingId: {
      id = R.id.all_heros;
      Group allHeros = ViewBindings.findChildViewById(rootView, id);
      if (allHeros == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hero;
      ShapeableImageView hero = ViewBindings.findChildViewById(rootView, id);
      if (hero == null) {
        break missingId;
      }

      id = R.id.hero_icon;
      ImageView heroIcon = ViewBindings.findChildViewById(rootView, id);
      if (heroIcon == null) {
        break missingId;
      }

      id = R.id.hero_icon_background;
      ShapeableImageView heroIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (heroIconBackground == null) {
        break missingId;
      }

      id = R.id.hero_icon_parent;
      FrameLayout heroIconParent = ViewBindings.findChildViewById(rootView, id);
      if (heroIconParent == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      return new BkEmptyCardViewBinding((ConstraintLayout) rootView, allHeros, cta, description,
          hero, heroIcon, heroIconBackground, heroIconParent, imageBarrier, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
