/*
 * Gives callers typed, ready-found references to the eleven child views of the
 * intro_express_survey_layout screen, so they need no repeated ID lookups. Both inflate methods
 * build the view tree and pass its root to bind. bind resolves each child by ID, stops at the
 * first one that is absent, and calls the private constructor only when all of them were found.
 * The root must be a NestedScrollView. Each instance holds references into one view tree and
 * shares no state with other instances.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkDetailsInviteButtons;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind creates instances, so every public field is non-null and cannot change for the life of
 * the binding. Binding a different view tree needs a new instance.
 */
public final class IntroExpressSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BkDetailsInviteButtons bkButtons;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView introPrompt;

  @NonNull
  public final TextView pointerHeader;

  @NonNull
  public final TextView researchMessageBody;

  @NonNull
  public final LinearLayout researchMessageBox;

  /**
   * The binding stores this list view but sets no adapter or layout manager on it. Callers
   * configure both.
   */
  @NonNull
  public final RecyclerView rvPointers;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView topIcon;

  private IntroExpressSurveyLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull BkDetailsInviteButtons bkButtons, @NonNull View divider,
      @NonNull MaterialCardView iconContainer, @NonNull LinearLayout introLayout,
      @NonNull TextView introPrompt, @NonNull TextView pointerHeader,
      @NonNull TextView researchMessageBody, @NonNull LinearLayout researchMessageBox,
      @NonNull RecyclerView rvPointers, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.bkButtons = bkButtons;
    this.divider = divider;
    this.iconContainer = iconContainer;
    this.introLayout = introLayout;
    this.introPrompt = introPrompt;
    this.pointerHeader = pointerHeader;
    this.researchMessageBody = researchMessageBody;
    this.researchMessageBox = researchMessageBox;
    this.rvPointers = rvPointers;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroExpressSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    // Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroExpressSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so parent only supplies layout parameters and
    // the call returns the layout's own root rather than the parent. Any attaching happens through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.intro_express_survey_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroExpressSurveyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried. Reaching
    // the return inside the block means all eleven were found. For example, if bk_buttons is
    // present but divider is not, id equals R.id.divider at the break and the exception names
    // divider.
    missingId: {
      id = R.id.bk_buttons;
      BkDetailsInviteButtons bkButtons = ViewBindings.findChildViewById(rootView, id);
      if (bkButtons == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_container;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.intro_prompt;
      TextView introPrompt = ViewBindings.findChildViewById(rootView, id);
      if (introPrompt == null) {
        break missingId;
      }

      id = R.id.pointer_header;
      TextView pointerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointerHeader == null) {
        break missingId;
      }

      id = R.id.research_message_body;
      TextView researchMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (researchMessageBody == null) {
        break missingId;
      }

      id = R.id.research_message_box;
      LinearLayout researchMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (researchMessageBox == null) {
        break missingId;
      }

      id = R.id.rv_pointers;
      RecyclerView rvPointers = ViewBindings.findChildViewById(rootView, id);
      if (rvPointers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // This throws ClassCastException when the view given to bind is not a NestedScrollView, even
      // if every child was found.
      return new IntroExpressSurveyLayoutBinding((NestedScrollView) rootView, bkButtons, divider,
          iconContainer, introLayout, introPrompt, pointerHeader, researchMessageBody,
          researchMessageBox, rvPointers, toolbar, topIcon);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
