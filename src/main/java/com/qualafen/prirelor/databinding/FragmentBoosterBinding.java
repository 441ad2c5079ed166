/*
 * Binds R.layout.fragment_booster, rooted at a ConstraintLayout, to typed fields: a title, a
 * separator, a container, a single-choice and a multiple-choice question view, and save and skip
 * buttons. inflate builds the tree and calls bind, which requires all seven children and throws
 * naming the first missing one. Both question views are required, so the layout must hold one of
 * each at the same time; choosing which to show is up to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkMultipleChoiceQuestionView;
import com.prirelor.ui_components.BkSingleChoiceQuestionView;
import com.google.android.material.button.MaterialButton;
import com.qualafen.prirelor.R;

public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boosterTitle;

  /**
   * BkMultipleChoiceQuestionView comes from com.prirelor.ui_components. The typed lookup in bind
   * casts to it on assignment, so a different view class under this id throws ClassCastException.
   */
  @NonNull
  public final BkMultipleChoiceQuestionView multipleChoice;

  /**
   * Found by id like the others; views placed inside it are not bound by this class.
   */
  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final BkSingleChoiceQuestionView singleChoice;

  @NonNull
  public final MaterialButton skipButton;

  /**
   * Plain View type, so any view class with this id passes bind.
   */
  @NonNull
  public final View titleSeparator;

  private FragmentBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boosterTitle, @NonNull BkMultipleChoiceQuestionView multipleChoice,
      @NonNull LinearLayout questionsContainer, @NonNull MaterialButton saveButton,
      @NonNull BkSingleChoiceQuestionView singleChoice, @NonNull MaterialButton skipButton,
      @NonNull View titleSeparator) {
    this.rootView = rootView;
    this.boosterTitle = boosterTitle;
    this.multipleChoice = multipleChoice;
    this.questionsContainer = questionsContainer;
    this.saveButton = saveButton;
    this.singleChoice = singleChoice;
    this.skipButton = skipButton;
    this.titleSeparator = titleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached and attached afterwards only on request, so bind
    // always gets the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Order matters only for the message: with both booster_title and save_button missing,
      // booster_title is the one named.
      id = R.id.booster_title;
      TextView boosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterTitle == null) {
        break missingId;
      }

      id = R.id.multiple_choice;
      BkMultipleChoiceQuestionView multipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoice == null) {
        break missingId;
      }

      id = R.id.questions_container;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.single_choice;
      BkSingleChoiceQuestionView singleChoice = ViewBindings.findChildViewById(rootView, id);
      if (singleChoice == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_separator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Cast only after all seven lookups; a root other than ConstraintLayout throws
      // ClassCastException.
      return new FragmentBoosterBinding((ConstraintLayout) rootView, boosterTitle, multipleChoice,
          questionsContainer, saveButton, singleChoice, skipButton, titleSeparator);
    }
    // Example: a layout lacking skip_button gets past the first five checks and leaves id at
    // R.id.skip_button, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
