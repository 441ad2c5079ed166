/*
 * Binds the card_layout layout, whose root is a CardView, to six looked-up views, the root itself
 * as cardView, and three nested bindings for the live_columns, mission_columns and
 * screener_columns rows. bind looks up each view in a fixed order. For each row, it finds the
 * included view and passes it to that row binding's own bind. The binding is built only after
 * every lookup has succeeded. Any missing direct child stops the sequence with an exception naming
 * that child's ID.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.FlowLayout;
import com.qualafen.prirelor.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandedImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardTitle;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlowLayout chipContainer;

  /**
   * Holds the binding made from the included live_columns view, not the raw view; callers reach
   * that row through it.
   */
  @NonNull
  public final LiveInfoRowBinding liveColumns;

  @NonNull
  public final MissionInfoRowBinding missionColumns;

  @NonNull
  public final ScreenerInfoRowBinding screenerColumns;

  private CardLayoutBinding(@NonNull CardView rootView, @NonNull ImageView brandedImage,
      @NonNull ImageView cardImage, @NonNull LinearLayout cardLayout,
      @NonNull TextView cardStatus, @NonNull TextView cardTitle, @NonNull CardView cardView,
      @NonNull FlowLayout chipContainer, @NonNull LiveInfoRowBinding liveColumns,
      @NonNull MissionInfoRowBinding missionColumns,
      @NonNull ScreenerInfoRowBinding screenerColumns) {
    this.rootView = rootView;
    this.brandedImage = brandedImage;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardStatus = cardStatus;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.chipContainer = chipContainer;
    this.liveColumns = liveColumns;
    this.missionColumns = missionColumns;
    this.screenerColumns = screenerColumns;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout parameters. addView runs only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Checks run in this order: branded_image, card_image, card_layout, card_status, card_title,
    // chip_container, then the three rows. If card_status is absent, the break happens with id set
    // to R.id.card_status and no later lookups run.
    missingId: {
      id = R.id.branded_image;
      ImageView brandedImage = ViewBindings.findChildViewById(rootView, id);
      if (brandedImage == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root itself, cast directly. It cannot be missing, so id is left unchanged and a later
      // failure still reports its own ID.
      CardView cardView = (CardView) rootView;

      id = R.id.chip_container;
      FlowLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.live_columns;
      // Looked up as a plain View because it is an included layout; the row binding decides how to
      // treat it.
      View liveColumns = ViewBindings.findChildViewById(rootView, id);
      if (liveColumns == null) {
        break missingId;
      }
      // Runs only after the null check above, so the row binding always receives a non-null view.
      LiveInfoRowBinding binding_liveColumns = LiveInfoRowBinding.bind(liveColumns);

      id = R.id.mission_columns;
      View missionColumns = ViewBindings.findChildViewById(rootView, id);
      if (missionColumns == null) {
        break missingId;
      }
      MissionInfoRowBinding binding_missionColumns = MissionInfoRowBinding.bind(missionColumns);

      id = R.id.screener_columns;
      View screenerColumns = ViewBindings.findChildViewById(rootView, id);
      if (screenerColumns == null) {
        break missingId;
      }
      // The last lookup; once it succeeds, no break can happen and the block always returns.
      ScreenerInfoRowBinding binding_screenerColumns = ScreenerInfoRowBinding.bind(screenerColumns);

      // rootView is cast to CardView again here; it and cardView are the same object.
      return new CardLayoutBinding((CardView) rootView, brandedImage, cardImage, cardLayout,
          cardStatus, cardTitle, cardView, chipContainer, binding_liveColumns,
          binding_missionColumns, binding_screenerColumns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
