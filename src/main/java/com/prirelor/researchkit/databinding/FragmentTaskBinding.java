/*
 * View binding for the fragment_task layout with a RelativeLayout root. inflate builds the view
 * tree and passes its root to bind, which resolves twelve child views by ID in declaration order.
 * One of them, confirmContainer, is an included layout: its view is found like the others and then
 * wrapped in its own ComponentUyoSrConfirmVideoBinding, so its children are reached through that
 * nested binding. If all lookups succeed, bind returns a binding holding every reference; the
 * first missing ID instead triggers an exception naming that resource.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkBanner;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinearLayout attachVideo;

  @NonNull
  public final Button buttonProceed;

  /**
   * Holds a nested binding rather than a plain view, so code reaches the included layout's
   * children through confirmContainer's own fields.
   */
  @NonNull
  public final ComponentUyoSrConfirmVideoBinding confirmContainer;

  @NonNull
  public final ConstraintLayout confirmVideo;

  @NonNull
  public final BkBanner howToCard;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView micTip;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final View screenRecordDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final ScrollView svContent;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout answerContainer, @NonNull LinearLayout attachVideo,
      @NonNull Button buttonProceed, @NonNull ComponentUyoSrConfirmVideoBinding confirmContainer,
      @NonNull ConstraintLayout confirmVideo, @NonNull BkBanner howToCard, @NonNull TextView info,
      @NonNull TextView micTip, @NonNull TextView recordTitle, @NonNull View screenRecordDivider,
      @NonNull View shadow, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.attachVideo = attachVideo;
    this.buttonProceed = buttonProceed;
    this.confirmContainer = confirmContainer;
    this.confirmVideo = confirmVideo;
    this.howToCard = howToCard;
    this.info = info;
    this.micTip = micTip;
    this.recordTitle = recordTitle;
    this.screenRecordDivider = screenRecordDivider;
    this.shadow = shadow;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching afterwards keeps bind working on the layout
    // root. A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so whichever lookup breaks out leaves its own ID in
    // id for the error message below.
    missingId: {
      id = R.id.answer_container;
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.attach_video;
      LinearLayout attachVideo = ViewBindings.findChildViewById(rootView, id);
      if (attachVideo == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      // Found as a plain View first so a missing include is reported through the same missingId
      // path as every other view.
      View confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }
      // Any failure while binding the included layout's own children is raised from the nested
      // bind, not through this method's missingId message.
      ComponentUyoSrConfirmVideoBinding binding_confirmContainer = ComponentUyoSrConfirmVideoBinding.bind(confirmContainer);

      id = R.id.confirm_video;
      ConstraintLayout confirmVideo = ViewBindings.findChildViewById(rootView, id);
      if (confirmVideo == null) {
        break missingId;
      }

      id = R.id.how_to_card;
      BkBanner howToCard = ViewBindings.findChildViewById(rootView, id);
      if (howToCard == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mic_tip;
      TextView micTip = ViewBindings.findChildViewById(rootView, id);
      if (micTip == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.screen_record_divider;
      View screenRecordDivider = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordDivider == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The last of the twelve required lookups; only after this succeeds is the binding
      // constructed.
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and binding_confirmContainer is passed in
      // place of the raw included view.
      return new FragmentTaskBinding((RelativeLayout) rootView, answerContainer, attachVideo,
          buttonProceed, binding_confirmContainer, confirmVideo, howToCard, info, micTip,
          recordTitle, screenRecordDivider, shadow, svContent);
    }
    // Runs only after a break, converting the failing numeric ID into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
