/*
 * Binds the instructions activity layout, rooted in a ConstraintLayout, to twenty-one typed
 * children, among them a toolbar, instruction texts, a response list, a button bar, and loading,
 * loaded and error containers. inflate produces the tree and hands it to bind, which resolves
 * every id once in a fixed order. bind constructs the binding only when all ids are found. The
 * loading, loaded and error views are all required, so each must exist in the layout at the same
 * time; this binding sets no visibility on any of them. A missing id throws a NullPointerException
 * naming it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class InstructionsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button buttonContinue;

  /**
   * This is an ImageButton, not a Button, so the button_delete id must be on that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final View dividerBar;

  @NonNull
  public final View dividerBarTop;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView errorLabel;

  /**
   * errorLayout and errorRetryButton are bound independently, so the retry button stays reachable
   * through its own field wherever it sits in the tree.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final TextView instructionsHeader;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final ConstraintLayout loadedLayout;

  /**
   * The loading_layout id must resolve to a ProgressBar; any other class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final RecyclerView responses;

  /**
   * A ConstraintLayout Group is a helper rather than a container: it changes the visibility of the
   * views it references. It is bound like a view but holds no children.
   */
  @NonNull
  public final Group responsesGroup;

  @NonNull
  public final TextView responsesTitle;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView title;

  /**
   * This field is bound separately from appBarLayout. findChildViewById searches the whole subtree
   * below the root, so the toolbar is found even if it is nested inside another child.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only non-null lookup
   * results; every public field is therefore non-null for the life of the binding.
   */
  private InstructionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout buttonContainer,
      @NonNull Button buttonContinue, @NonNull ImageButton buttonDelete,
      @NonNull View dividerBar, @NonNull View dividerBarTop, @NonNull View dividerLine,
      @NonNull TextView errorLabel, @NonNull RelativeLayout errorLayout,
      @NonNull Button errorRetryButton, @NonNull TextView instructionsHeader,
      @NonNull TextView instructionsText, @NonNull ConstraintLayout loadedLayout,
      @NonNull ProgressBar loadingLayout, @NonNull TextView partNumber,
      @NonNull RecyclerView responses, @NonNull Group responsesGroup,
      @NonNull TextView responsesTitle, @NonNull TextView subheader, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContainer = buttonContainer;
    this.buttonContinue = buttonContinue;
    this.buttonDelete = buttonDelete;
    this.dividerBar = dividerBar;
    this.dividerBarTop = dividerBarTop;
    this.dividerLine = dividerLine;
    this.errorLabel = errorLabel;
    this.errorLayout = errorLayout;
    this.errorRetryButton = errorRetryButton;
    this.instructionsHeader = instructionsHeader;
    this.instructionsText = instructionsText;
    this.loadedLayout = loadedLayout;
    this.loadingLayout = loadingLayout;
    this.partNumber = partNumber;
    this.responses = responses;
    this.responsesGroup = responsesGroup;
    this.responsesTitle = responsesTitle;
    this.subheader = subheader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; the manual addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.instructions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This sequence decides which id is reported when several are missing: if both error_label
      // and toolbar are absent, the message names error_label, because its lookup runs first.
      id = R.id.appBarLayout;
      // Lookups search below the root only and cast on assignment; a view of the wrong class under
      // an id throws ClassCastException instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.divider_bar;
      View dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.divider_bar_top;
      View dividerBarTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarTop == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.instructions_header;
      TextView instructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeader == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.loaded_layout;
      ConstraintLayout loadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadedLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.responses;
      RecyclerView responses = ViewBindings.findChildViewById(rootView, id);
      if (responses == null) {
        break missingId;
      }

      id = R.id.responses_group;
      Group responsesGroup = ViewBindings.findChildViewById(rootView, id);
      if (responsesGroup == null) {
        break missingId;
      }

      id = R.id.responses_title;
      TextView responsesTitle = ViewBindings.findChildViewById(rootView, id);
      if (responsesTitle == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root element is not a ConstraintLayout, and that happens only after all the child
      // lookups are done.
      return new InstructionsActivityBinding((ConstraintLayout) rootView, appBarLayout,
          buttonContainer, buttonContinue, buttonDelete, dividerBar, dividerBarTop, dividerLine,
          errorLabel, errorLayout, errorRetryButton, instructionsHeader, instructionsText,
          loadedLayout, loadingLayout, partNumber, responses, responsesGroup, responsesTitle,
          subheader, title, toolbar);
    }
    // getResourceName gives the full package:type/name form, so a missing toolbar appears as a
    // name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
