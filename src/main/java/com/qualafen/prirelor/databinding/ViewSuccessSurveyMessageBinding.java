/*
 * Gives typed access to the parts of the success survey message: a LinearLayout root holding a
 * header, a body, a divider, two images and a flag footer. inflate always inflates unattached,
 * adds the root to the parent only on request, and hands it to bind. bind looks up each required
 * child in a fixed order and stops at the first missing id. The footer is exposed as its own
 * nested binding, and the container field is the root itself.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.databinding.BkFlagFooterBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualafen.prirelor.R;

public final class ViewSuccessSurveyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final ShapeableImageView prirelorLogo;

  @NonNull
  public final ShapeableImageView scoutImage;

  @NonNull
  public final TextView successBody;

  /**
   * Same object as the root; it is taken from rootView rather than looked up, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout successContainer;

  /**
   * Nested binding over the footer view, giving access to the footer's own children.
   */
  @NonNull
  public final BkFlagFooterBinding successContainerFlagFooter;

  @NonNull
  public final LinearLayout successContainerFlagFooterContainer;

  @NonNull
  public final TextView successHeader;

  private ViewSuccessSurveyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull View divider3, @NonNull ShapeableImageView prirelorLogo,
      @NonNull ShapeableImageView scoutImage, @NonNull TextView successBody,
      @NonNull LinearLayout successContainer,
      @NonNull BkFlagFooterBinding successContainerFlagFooter,
      @NonNull LinearLayout successContainerFlagFooterContainer,
      @NonNull TextView successHeader) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.prirelorLogo = prirelorLogo;
    this.scoutImage = scoutImage;
    this.successBody = successBody;
    this.successContainer = successContainer;
    this.successContainerFlagFooter = successContainerFlagFooter;
    this.successContainerFlagFooterContainer = successContainerFlagFooterContainer;
    this.successHeader = successHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless shortcut: the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ViewSuccessSurveyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessSurveyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_success_survey_message, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessSurveyMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.prirelor_logo;
      ShapeableImageView prirelorLogo = ViewBindings.findChildViewById(rootView, id);
      if (prirelorLogo == null) {
        break missingId;
      }

      id = R.id.scout_image;
      ShapeableImageView scoutImage = ViewBindings.findChildViewById(rootView, id);
      if (scoutImage == null) {
        break missingId;
      }

      id = R.id.success_body;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // before the footer and header lookups.
      LinearLayout successContainer = (LinearLayout) rootView;

      id = R.id.success_container_flag_footer;
      View successContainerFlagFooter = ViewBindings.findChildViewById(rootView, id);
      if (successContainerFlagFooter == null) {
        break missingId;
      }
      // The footer view is wrapped only after it is found, so the nested bind is never handed
      // null.
      BkFlagFooterBinding binding_successContainerFlagFooter = BkFlagFooterBinding.bind(successContainerFlagFooter);

      id = R.id.success_container_flag_footer_container;
      LinearLayout successContainerFlagFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainerFlagFooterContainer == null) {
        break missingId;
      }

      id = R.id.success_header;
      TextView successHeader = ViewBindings.findChildViewById(rootView, id);
      if (successHeader == null) {
        break missingId;
      }

      return new ViewSuccessSurveyMessageBinding((LinearLayout) rootView, divider3, prirelorLogo,
          scoutImage, successBody, successContainer, binding_successContainerFlagFooter,
          successContainerFlagFooterContainer, successHeader);
    }
    // id still holds the failed lookup, so the message names that view's resource, such as the
    // header id when only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
