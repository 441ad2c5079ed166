/*
 * Binds the fragment_application_send layout into one holder: a header, an icon, two screen
 * containers, call-to-action and feedback containers, four BkApplicationSendItem rows, a return
 * button and two nested feedback bindings. bind visits thirteen ids in a fixed order and wraps the
 * feedback_icons and feedback_sent views in their own binding classes as it goes. It constructs
 * the holder only after every lookup succeeds. The first id that resolves to nothing is reported
 * by resource name in a NullPointerException, and later ids are not examined. Both inflate
 * overloads funnel into bind, so they share these requirements.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkApplicationSendItem;

public final class FragmentApplicationSendBinding implements ViewBinding {
  /**
   * Layout root. bind's cast requires fragment_application_send to have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationSendHeader;

  @NonNull
  public final ImageView applicationSendIcon;

  /**
   * Typed as ConstraintLayout, unlike applicationSentScreen2, which is a ScrollView. Each field
   * type must match the view class declared in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout applicationSentScreen1;

  @NonNull
  public final ScrollView applicationSentScreen2;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final FrameLayout feedback;

  /**
   * Nested binding for the feedback_icons sublayout; its fields reach the views inside it.
   */
  @NonNull
  public final ViewFeedbackIconsBinding feedbackIcons;

  @NonNull
  public final ViewFeedbackSentBinding feedbackSent;

  /**
   * The four item rows share one custom view type and are found by separate ids, first_item
   * through fourth_item.
   */
  @NonNull
  public final BkApplicationSendItem firstItem;

  @NonNull
  public final BkApplicationSendItem fourthItem;

  @NonNull
  public final Button returnToExploreButton;

  @NonNull
  public final BkApplicationSendItem secondItem;

  @NonNull
  public final BkApplicationSendItem thirdItem;

  /**
   * Four parameters share the BkApplicationSendItem type, so swapping them would still compile.
   * bind passes them in the same alphabetical order in which the fields are declared.
   */
  private FragmentApplicationSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationSendHeader, @NonNull ImageView applicationSendIcon,
      @NonNull ConstraintLayout applicationSentScreen1, @NonNull ScrollView applicationSentScreen2,
      @NonNull FrameLayout ctaContainer, @NonNull FrameLayout feedback,
      @NonNull ViewFeedbackIconsBinding feedbackIcons, @NonNull ViewFeedbackSentBinding feedbackSent,
      @NonNull BkApplicationSendItem firstItem, @NonNull BkApplicationSendItem fourthItem,
      @NonNull Button returnToExploreButton, @NonNull BkApplicationSendItem secondItem,
      @NonNull BkApplicationSendItem thirdItem) {
    this.rootView = rootView;
    this.applicationSendHeader = applicationSendHeader;
    this.applicationSendIcon = applicationSendIcon;
    this.applicationSentScreen1 = applicationSentScreen1;
    this.applicationSentScreen2 = applicationSentScreen2;
    this.ctaContainer = ctaContainer;
    this.feedback = feedback;
    this.feedbackIcons = feedbackIcons;
    this.feedbackSent = feedbackSent;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.returnToExploreButton = returnToExploreButton;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The attach decision is applied after the root is obtained, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_application_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationSendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical field order. For example, a layout lacking both cta_container
    // and third_item reports cta_container.
    missingId: {
      id = R.id.application_send_header;
      TextView applicationSendHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationSendHeader == null) {
        break missingId;
      }

      id = R.id.application_send_icon;
      ImageView applicationSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (applicationSendIcon == null) {
        break missingId;
      }

      id = R.id.application_sent_screen_1;
      ConstraintLayout applicationSentScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (applicationSentScreen1 == null) {
        break missingId;
      }

      id = R.id.application_sent_screen_2;
      ScrollView applicationSentScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (applicationSentScreen2 == null) {
        break missingId;
      }

      id = R.id.cta_container;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.feedback;
      FrameLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_icons;
      View feedbackIcons = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcons == null) {
        break missingId;
      }
      // Built immediately after its view is found, before the remaining ids are checked.
      ViewFeedbackIconsBinding binding_feedbackIcons = ViewFeedbackIconsBinding.bind(feedbackIcons);

      id = R.id.feedback_sent;
      View feedbackSent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSent == null) {
        break missingId;
      }
      // Same pattern as feedback_icons: the found container view is handed to
      // ViewFeedbackSentBinding.bind.
      ViewFeedbackSentBinding binding_feedbackSent = ViewFeedbackSentBinding.bind(feedbackSent);

      id = R.id.first_item;
      BkApplicationSendItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.fourth_item;
      BkApplicationSendItem fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.return_to_explore_button;
      Button returnToExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToExploreButton == null) {
        break missingId;
      }

      id = R.id.second_item;
      BkApplicationSendItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      BkApplicationSendItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      return new FragmentApplicationSendBinding((ConstraintLayout) rootView, applicationSendHeader,
          applicationSendIcon, applicationSentScreen1, applicationSentScreen2, ctaContainer,
          feedback, binding_feedbackIcons, binding_feedbackSent, firstItem, fourthItem,
          returnToExploreButton, secondItem, thirdItem);
    }
    // Converts the numeric id left in id into its resource name, so the exception text identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
