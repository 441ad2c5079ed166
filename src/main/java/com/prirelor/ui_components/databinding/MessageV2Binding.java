/*
 * Holds typed references to the child views of the message_v2 layout, so callers can reach the
 * avatar, sender, body, date, time, state views and action buttons without repeated id lookups.
 * Both inflate methods build the view tree and hand its root to bind, which finds each required
 * child by id and passes them all to the private constructor. bind can also be called on a tree
 * inflated elsewhere. If any lookup comes back null, binding stops at once and throws an exception
 * naming that id, so a returned binding has every field set.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MessageV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final Barrier barrierSeparator;

  @NonNull
  public final TextView body;

  @NonNull
  public final View bodySeparator;

  @NonNull
  public final ShapeableImageView companyLabel;

  @NonNull
  public final ShapeableImageView companyLabelBackground;

  @NonNull
  public final TextView date;

  @NonNull
  public final View lastItemSeparator;

  @NonNull
  public final Button messageDeleteButton;

  @NonNull
  public final Button messageRetryButton;

  @NonNull
  public final TextView sender;

  @NonNull
  public final Flow stateContainer;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final View stateMask;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView time;

  /**
   * Private, so a binding can only come from inflate or bind, after every view has been found.
   */
  private MessageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull Barrier barrierSeparator,
      @NonNull TextView body, @NonNull View bodySeparator,
      @NonNull ShapeableImageView companyLabel,
      @NonNull ShapeableImageView companyLabelBackground, @NonNull TextView date,
      @NonNull View lastItemSeparator, @NonNull Button messageDeleteButton,
      @NonNull Button messageRetryButton, @NonNull TextView sender,
      @NonNull Flow stateContainer, @NonNull ImageView stateIcon, @NonNull View stateMask,
      @NonNull TextView stateText, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierSeparator = barrierSeparator;
    this.body = body;
    this.bodySeparator = bodySeparator;
    this.companyLabel = companyLabel;
    this.companyLabelBackground = companyLabelBackground;
    this.date = date;
    this.lastItemSeparator = lastItemSeparator;
    this.messageDeleteButton = messageDeleteButton;
    this.messageRetryButton = messageRetryButton;
    this.sender = sender;
    this.stateContainer = stateContainer;
    this.stateIcon = stateIcon;
    this.stateMask = stateMask;
    this.stateText = stateText;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs that root; the view is attached by hand
    // just below.
    View root = inflater.inflate(R.layout.message_v2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen required children one at a time, in the order of the checks below, and
   * the first null result decides which id is reported. For example, if avatar is found but
   * barrier_separator is not, id still holds R.id.barrier_separator when the block is left, and
   * the message names that resource.
   */
  @NonNull
  public static MessageV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last id tried.
    int id;
    // Each break missingId skips the return and falls through to the throw, which keeps the
    // failure path in one place.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_separator;
      Barrier barrierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (barrierSeparator == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_separator;
      View bodySeparator = ViewBindings.findChildViewById(rootView, id);
      if (bodySeparator == null) {
        break missingId;
      }

      id = R.id.company_label;
      ShapeableImageView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_label_background;
      ShapeableImageView companyLabelBackground = ViewBindings.findChildViewById(rootView, id);
      if (companyLabelBackground == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last_item_separator;
      View lastItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastItemSeparator == null) {
        break missingId;
      }

      id = R.id.message_delete_button;
      Button messageDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteButton == null) {
        break missingId;
      }

      id = R.id.message_retry_button;
      Button messageRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (messageRetryButton == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.state_container;
      Flow stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_mask;
      View stateMask = ViewBindings.findChildViewById(rootView, id);
      if (stateMask == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // suits trees whose root is one.
      return new MessageV2Binding((ConstraintLayout) rootView, avatar, barrierSeparator, body,
          bodySeparator, companyLabel, companyLabelBackground, date, lastItemSeparator,
          messageDeleteButton, messageRetryButton, sender, stateContainer, stateIcon, stateMask,
          stateText, time);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
