/*
 * Binds the second screen record layout, rooted at a RelativeLayout, to typed fields for its
 * scroll content, banner card, texts, button, containers, dividers and a nested binding. inflate
 * hands the root to bind, which looks up twelve children by id; one of them, confirm_container, is
 * passed on to ComponentUyoSrConfirmVideoBinding.bind so its inner views are reached through that
 * object. Only when every lookup succeeds does the private constructor run, giving an instance
 * with no null field. bind can also be called alone on an already inflated root.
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

public final class FragmentUyoScreenRecord2Binding implements ViewBinding {
  /**
   * Root, cast to RelativeLayout in bind and exposed by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinearLayout attachVideo;

  @NonNull
  public final Button buttonProceed;

  /**
   * Holds a binding over the view with id confirm_container rather than the view itself; the inner
   * views are reached through this object.
   */
  @NonNull
  public final ComponentUyoSrConfirmVideoBinding confirmContainer;

  @NonNull
  public final ConstraintLayout confirmVideo;

  /**
   * Typed as BkBanner, so the view under how_to_card must be of that class.
   */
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

  /**
   * Called only from bind, after every child lookup and the nested bind have succeeded.
   */
  private FragmentUyoScreenRecord2Binding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container LayoutParams.
   */
  @NonNull
  public static FragmentUyoScreenRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUyoScreenRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the layout root, not the parent, is returned; a non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_uyo_screen_record_2, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUyoScreenRecord2Binding bind(@NonNull View rootView) {
    // Records the id searched most recently; after a break it names the child that was missing.
    int id;
    // Twelve lookups in fixed order, leaving at the first null; for example, with both info and
    // shadow absent only info is reported, and later views are never searched.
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
      // Found as a plain View because only the nested binding below needs it.
      View confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by the nested bind leaves this
      // method unchanged, and views listed after confirm_container are never checked.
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

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a RelativeLayout.
      return new FragmentUyoScreenRecord2Binding((RelativeLayout) rootView, answerContainer,
          attachVideo, buttonProceed, binding_confirmContainer, confirmVideo, howToCard, info,
          micTip, recordTitle, screenRecordDivider, shadow, svContent);
    }
    // Converts the failed id to its full resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
