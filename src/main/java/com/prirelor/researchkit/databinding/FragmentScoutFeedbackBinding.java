/*
 * Holds typed references to the child views of the fragment_scout_feedback layout, including a
 * BkTextArea from the ui_components package and an included checkbox layout wrapped in its own
 * binding. Both inflate methods end in bind, which finds each required child by ID and then either
 * returns a fully populated instance or throws a NullPointerException naming the first missing ID.
 * The root must be a ConstraintLayout.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkTextArea;

public final class FragmentScoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkTextArea bkEditText;

  /**
   * This is a ConstraintLayout Group, not a visible widget, but bind still requires it; removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Group checkGroup;

  @NonNull
  public final ImageView closeButton;

  /**
   * Wraps the included view with ID feedback_checkbox, so the checkbox's own children are reached
   * through this binding.
   */
  @NonNull
  public final ViewScoutFeedbackCheckboxBinding feedbackCheckbox;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final TextView feedbackDialogTitle;

  @NonNull
  public final ImageView feedbackRating;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textBoxTitle;

  /**
   * Private, so bind is the only way to create an instance; its arguments are assumed non-null
   * because bind has already checked them.
   */
  private FragmentScoutFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkTextArea bkEditText, @NonNull Group checkGroup, @NonNull ImageView closeButton,
      @NonNull ViewScoutFeedbackCheckboxBinding feedbackCheckbox,
      @NonNull LinearLayout feedbackContainer, @NonNull TextView feedbackDialogTitle,
      @NonNull ImageView feedbackRating, @NonNull Button submitBtn, @NonNull TextView textBoxTitle) {
    this.rootView = rootView;
    this.bkEditText = bkEditText;
    this.checkGroup = checkGroup;
    this.closeButton = closeButton;
    this.feedbackCheckbox = feedbackCheckbox;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDialogTitle = feedbackDialogTitle;
    this.feedbackRating = feedbackRating;
    this.submitBtn = submitBtn;
    this.textBoxTitle = textBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // attaching happens below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the search, so a break leaves the first missing ID in this order in
    // id for the message after the block.
    missingId: {
      id = R.id.bk_edit_text;
      // A view of a different class under this ID causes ClassCastException on assignment, because
      // the result type comes from the variable.
      BkTextArea bkEditText = ViewBindings.findChildViewById(rootView, id);
      if (bkEditText == null) {
        break missingId;
      }

      id = R.id.check_group;
      Group checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedback_checkbox;
      View feedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckbox == null) {
        break missingId;
      }
      // The nested bind checks the checkbox layout's own children and may throw before the later
      // IDs here are looked up.
      ViewScoutFeedbackCheckboxBinding binding_feedbackCheckbox = ViewScoutFeedbackCheckboxBinding.bind(feedbackCheckbox);

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_title;
      TextView feedbackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogTitle == null) {
        break missingId;
      }

      id = R.id.feedback_rating;
      ImageView feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_box_title;
      TextView textBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentScoutFeedbackBinding((ConstraintLayout) rootView, bkEditText, checkGroup,
          closeButton, binding_feedbackCheckbox, feedbackContainer, feedbackDialogTitle,
          feedbackRating, submitBtn, textBoxTitle);
    }
    // Runs only after a break; the resource name gives a readable ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
