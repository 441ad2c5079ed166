/*
 * Binds the views of the screen-record fragment layout to typed, non-null fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves every required
 * child by id and wraps the confirm_container child in its own nested binding. It builds the
 * instance only after all lookups succeed. A missing child stops construction with a
 * NullPointerException naming the resource id, so a layout edit that drops or renames one of these
 * ids fails at inflation rather than at first use.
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

public final class FragmentUyoScreenRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinearLayout attachVideo;

  @NonNull
  public final Button buttonProceed;

  /**
   * Holds a nested binding rather than a view: bind wraps the child found under confirm_container,
   * so that child's own views are reached through this object.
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

  /**
   * The constructor is private, so bind is the only way in, and bind passes only lookup results it
   * has checked for null; every public field therefore stays non-null for the life of the binding.
   */
  private FragmentUyoScreenRecordBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentUyoScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUyoScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which bind needs;
    // a given parent still supplies layout params. Attaching is done by hand afterward, so parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_uyo_screen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUyoScreenRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.answer_container;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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
      View confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before confirm_video and the later ids
      // are checked; the outer binding stores this nested object, not the raw view.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentUyoScreenRecordBinding((RelativeLayout) rootView, answerContainer,
          attachVideo, buttonProceed, binding_confirmContainer, confirmVideo, howToCard, info,
          micTip, recordTitle, screenRecordDivider, shadow, svContent);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order: if info and shadow are both absent, only info is reported, as
    // a name ending in id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
