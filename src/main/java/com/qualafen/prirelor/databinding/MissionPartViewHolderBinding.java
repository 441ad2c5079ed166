/*
 * Binds the mission_part_view_holder layout, a LinearLayout root whose descendants include a
 * ConstraintLayout, text views, icons, a button and ConstraintLayout helper widgets: Flow chains,
 * Layer groups, Barriers and Guidelines. inflate creates the tree and bind resolves twenty-nine
 * children by id in alphabetical order of id name, then builds the holder through the private
 * constructor. The cardView field is not looked up; it is the root itself, so cardView and
 * getRoot() return the same object. A single missing or differently typed child makes bind throw,
 * so no binding exists with a partly resolved tree.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class MissionPartViewHolderBinding implements ViewBinding {
  /**
   * Private root; getRoot and cardView expose the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Flow, a ConstraintLayout helper that lays out the views it references in a chain, so
   * Button methods are not available on this field.
   */
  @NonNull
  public final Flow btnViewAll;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Same object as rootView, so changes made through cardView apply to the whole row's root.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView chevron;

  /**
   * Barrier helper: its position follows the outer edge of the views it references, and it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier chipEndBarrier;

  /**
   * Layer helper: visibility and transforms set on a Layer are applied to every view it
   * references, which lets one call show or hide a group of views.
   */
  @NonNull
  public final Layer collapsedVisibilityLayer;

  @NonNull
  public final Layer contentVisibilityLayer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final ImageView draftEntriesIcon;

  @NonNull
  public final Flow draftEntriesIndicator;

  @NonNull
  public final TextView draftEntriesText;

  @NonNull
  public final TextView dueAt;

  @NonNull
  public final Flow entryStatusContainer;

  @NonNull
  public final Button getStartedButton;

  /**
   * Guideline helper: a fixed line other views are constrained to, with no size or drawing of its
   * own.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Layer headerVisibilityLayer;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView totalEntriesIcon;

  @NonNull
  public final Flow totalEntriesIndicator;

  @NonNull
  public final TextView totalEntriesText;

  @NonNull
  public final ImageView uploadingEntryIcon;

  @NonNull
  public final Flow uploadingEntryIndicator;

  @NonNull
  public final TextView uploadingEntryText;

  @NonNull
  public final ImageView viewAllIcon;

  @NonNull
  public final TextView viewAllTextView;

  /**
   * Private, so instances come only from bind with every argument already checked non-null; the
   * thirty view arguments follow field order.
   */
  private MissionPartViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Flow btnViewAll,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout cardView,
      @NonNull ImageView chevron, @NonNull Barrier chipEndBarrier,
      @NonNull Layer collapsedVisibilityLayer, @NonNull Layer contentVisibilityLayer,
      @NonNull TextView description, @NonNull Barrier descriptionBarrier,
      @NonNull ImageView draftEntriesIcon, @NonNull Flow draftEntriesIndicator,
      @NonNull TextView draftEntriesText, @NonNull TextView dueAt,
      @NonNull Flow entryStatusContainer, @NonNull Button getStartedButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Layer headerVisibilityLayer, @NonNull ImageView lock,
      @NonNull TextView partNumber, @NonNull TextView title, @NonNull ImageView totalEntriesIcon,
      @NonNull Flow totalEntriesIndicator, @NonNull TextView totalEntriesText,
      @NonNull ImageView uploadingEntryIcon, @NonNull Flow uploadingEntryIndicator,
      @NonNull TextView uploadingEntryText, @NonNull ImageView viewAllIcon,
      @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.chevron = chevron;
    this.chipEndBarrier = chipEndBarrier;
    this.collapsedVisibilityLayer = collapsedVisibilityLayer;
    this.contentVisibilityLayer = contentVisibilityLayer;
    this.description = description;
    this.descriptionBarrier = descriptionBarrier;
    this.draftEntriesIcon = draftEntriesIcon;
    this.draftEntriesIndicator = draftEntriesIndicator;
    this.draftEntriesText = draftEntriesText;
    this.dueAt = dueAt;
    this.entryStatusContainer = entryStatusContainer;
    this.getStartedButton = getStartedButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.headerVisibilityLayer = headerVisibilityLayer;
    this.lock = lock;
    this.partNumber = partNumber;
    this.title = title;
    this.totalEntriesIcon = totalEntriesIcon;
    this.totalEntriesIndicator = totalEntriesIndicator;
    this.totalEntriesText = totalEntriesText;
    this.uploadingEntryIcon = uploadingEntryIcon;
    this.uploadingEntryIndicator = uploadingEntryIndicator;
    this.uploadingEntryText = uploadingEntryText;
    this.viewAllIcon = viewAllIcon;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object stored as cardView.
    return rootView;
  }

  @NonNull
  public static MissionPartViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's XML layout params are not applied and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionPartViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mission_part_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, bind checks every child before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static MissionPartViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup so a break leaves the failing id for the message, and the
    // first miss in this order is the one reported; for example, with description_barrier absent,
    // the seven lookups before it succeed and the exception names description_barrier.
    missingId: {
      id = R.id.btn_view_all;
      // The generic result is cast to Flow on assignment, so a view with this id but of another
      // type throws ClassCastException rather than yielding null.
      Flow btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // No lookup and no break: the root itself becomes cardView. Any root that is not a
      // LinearLayout fails this cast with ClassCastException, outside the missing-view path, while
      // id still holds card_layout.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Helper views are looked up like ordinary children, so a missing Barrier, Layer or
      // Guideline id stops the bind just as a missing TextView does.
      id = R.id.chip_end_barrier;
      Barrier chipEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chipEndBarrier == null) {
        break missingId;
      }

      id = R.id.collapsed_visibility_layer;
      Layer collapsedVisibilityLayer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedVisibilityLayer == null) {
        break missingId;
      }

      id = R.id.content_visibility_layer;
      Layer contentVisibilityLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentVisibilityLayer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_barrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.draft_entries_icon;
      ImageView draftEntriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (draftEntriesIcon == null) {
        break missingId;
      }

      id = R.id.draft_entries_indicator;
      Flow draftEntriesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draftEntriesIndicator == null) {
        break missingId;
      }

      id = R.id.draft_entries_text;
      TextView draftEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (draftEntriesText == null) {
        break missingId;
      }

      id = R.id.due_at;
      TextView dueAt = ViewBindings.findChildViewById(rootView, id);
      if (dueAt == null) {
        break missingId;
      }

      id = R.id.entry_status_container;
      Flow entryStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryStatusContainer == null) {
        break missingId;
      }

      id = R.id.get_started_button;
      // Checked as a Button; a Button subclass in the layout also passes.
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      // The three Guidelines are resolved in end, start, top order, alphabetical like the rest, so
      // a missing guideline_start is reported only after guideline_end was found.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.header_visibility_layer;
      Layer headerVisibilityLayer = ViewBindings.findChildViewById(rootView, id);
      if (headerVisibilityLayer == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_entries_icon;
      ImageView totalEntriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalEntriesIcon == null) {
        break missingId;
      }

      id = R.id.total_entries_indicator;
      Flow totalEntriesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (totalEntriesIndicator == null) {
        break missingId;
      }

      id = R.id.total_entries_text;
      TextView totalEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (totalEntriesText == null) {
        break missingId;
      }

      id = R.id.uploading_entry_icon;
      ImageView uploadingEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadingEntryIcon == null) {
        break missingId;
      }

      id = R.id.uploading_entry_indicator;
      Flow uploadingEntryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadingEntryIndicator == null) {
        break missingId;
      }

      id = R.id.uploading_entry_text;
      TextView uploadingEntryText = ViewBindings.findChildViewById(rootView, id);
      if (uploadingEntryText == null) {
        break missingId;
      }

      id = R.id.view_all_icon;
      ImageView viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      id = R.id.view_all_text_view;
      TextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // The first argument casts rootView again, so rootView and cardView end up as the same
      // LinearLayout.
      return new MissionPartViewHolderBinding((LinearLayout) rootView, btnViewAll, cardLayout,
          cardView, chevron, chipEndBarrier, collapsedVisibilityLayer, contentVisibilityLayer,
          description, descriptionBarrier, draftEntriesIcon, draftEntriesIndicator, draftEntriesText,
          dueAt, entryStatusContainer, getStartedButton, guidelineEnd, guidelineStart, guidelineTop,
          headerVisibilityLayer, lock, partNumber, title, totalEntriesIcon, totalEntriesIndicator,
          totalEntriesText, uploadingEntryIcon, uploadingEntryIndicator, uploadingEntryText,
          viewAllIcon, viewAllTextView);
    }
    // Reached only by a break; getResourceName maps the stored id to its full resource name for
    // the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
