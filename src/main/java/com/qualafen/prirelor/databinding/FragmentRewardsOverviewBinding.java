/*
 * Gives typed access to the fragment_rewards_overview layout, which groups an edit control, an
 * email banner and container, an icon, a list and a mail text under a ConstraintLayout root.
 * Inflating goes through bind, which resolves seven children in a fixed order. bind either returns
 * a binding with all seven fields set or throws for the first child it cannot find.
 * editButtonLayer and editEmailBanner are Layer helpers from ConstraintLayout, found by id like
 * ordinary views.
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

public final class FragmentRewardsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editButton;

  /**
   * A Layer helper rather than a visible widget, though it is still stored as a required child
   * like the others.
   */
  @NonNull
  public final Layer editButtonLayer;

  @NonNull
  public final Layer editEmailBanner;

  /**
   * A nested ConstraintLayout inside the root, kept separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout editEmailContainer;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView scoutMail;

  private FragmentRewardsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editButton, @NonNull Layer editButtonLayer, @NonNull Layer editEmailBanner,
      @NonNull ConstraintLayout editEmailContainer, @NonNull ImageView editIcon,
      @NonNull RecyclerView list, @NonNull TextView scoutMail) {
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
  public static FragmentRewardsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView that follows does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_rewards_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so the reported id is the first absent view in the
    // order edit_button, edit_button_layer, edit_email_banner, edit_email_container, edit_icon,
    // list, scout_mail. With the first four found and edit_icon missing, the break leaves id on
    // R.id.edit_icon.
    missingId: {
      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_layer;
      // The found view must be a Layer; a view of another type under this id would fail the
      // assignment.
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
      // This list is a child found by id, unlike the open-missions binding, where the list is the
      // root itself.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scout_mail;
      TextView scoutMail = ViewBindings.findChildViewById(rootView, id);
      if (scoutMail == null) {
        break missingId;
      }

      // All seven children are non-null here, so only the cast of the root can still fail.
      return new FragmentRewardsOverviewBinding((ConstraintLayout) rootView, editButton,
          editButtonLayer, editEmailBanner, editEmailContainer, editIcon, list, scoutMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view in lookup order, for example "com.qualafen.prirelor:id/edit_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
