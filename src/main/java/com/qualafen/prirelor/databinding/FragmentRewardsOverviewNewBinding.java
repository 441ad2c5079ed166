/*
 * Binds a ConstraintLayout-rooted layout that must hold seven children: two TextViews, two Layer
 * helpers, a nested ConstraintLayout, an ImageView and a RecyclerView. Both inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind resolves the seven
 * ids in a fixed order and stops at the first absent one, throwing with that view's resource name.
 * Otherwise it passes all seven to the private constructor, so a binding either holds every child
 * or is never created, and its fields are final once set.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentRewardsOverviewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editButton;

  /**
   * Layer is a ConstraintLayout helper that groups other views so they can be transformed
   * together, not a container of its own.
   */
  @NonNull
  public final Layer editButtonLayer;

  @NonNull
  public final Layer editEmailBanner;

  @NonNull
  public final ConstraintLayout editEmailContainer;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView scoutMail;

  private FragmentRewardsOverviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editButton, @NonNull Layer editButtonLayer,
      @NonNull Layer editEmailBanner, @NonNull ConstraintLayout editEmailContainer,
      @NonNull ImageView editIcon, @NonNull RecyclerView list, @NonNull TextView scoutMail) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.editButtonLayer = editButtonLayer;
    this.editEmailBanner = editEmailBanner;
    this.editEmailContainer = editEmailContainer;
    this.editIcon = editIcon;
    this.list = list;
    this.scoutMail = scoutMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView. The one-argument overload passes null and false, so it never attaches.
   */
  @NonNull
  public static FragmentRewardsOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout parameters and
    // returns the inflated root itself. If attach were true, inflate would return the parent
    // instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_rewards_overview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsOverviewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming exactly the view that
      // failed. For example, if edit_button is found but edit_button_layer is not, the exception
      // names edit_button_layer and the remaining five ids are never looked up.
      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_layer;
      Layer editButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayer == null) {
        break missingId;
      }

      id = R.id.edit_email_banner;
      Layer editEmailBanner = ViewBindings.findChildViewById(rootView, id);
      if (editEmailBanner == null) {
        break missingId;
      }

      id = R.id.edit_email_container;
      ConstraintLayout editEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (editEmailContainer == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scout_mail;
      TextView scoutMail = ViewBindings.findChildViewById(rootView, id);
      if (scoutMail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose top is not a
      // ConstraintLayout.
      return new FragmentRewardsOverviewNewBinding((ConstraintLayout) rootView, editButton,
          editButtonLayer, editEmailBanner, editEmailContainer, editIcon, list, scoutMail);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
