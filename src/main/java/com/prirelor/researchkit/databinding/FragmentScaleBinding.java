/*
 * Binds the fragment_scale layout to typed fields. inflate builds the tree, and bind finds six
 * descendants by id, in the order the fields are declared, before calling the private constructor
 * with the root cast to RelativeLayout. Several fields use this program's own widget classes
 * (InterceptTouchFrameLayout, InterceptTouchLinearLayout, ScaleView and StimPreview), and bind
 * returns them already typed. A missing id ends bind with a NullPointerException naming it, so a
 * built instance never holds a null view.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;
import com.prirelor.researchkit.ui.widget.ScaleView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final InterceptTouchLinearLayout cta;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final StimPreview stimPreview;

  @NonNull
  public final ScrollView svContent;

  /**
   * Only bind constructs instances, after checking each argument for null.
   */
  private FragmentScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer,
      @NonNull InterceptTouchLinearLayout cta, @NonNull LinearLayout questionContent,
      @NonNull ScaleView scaleView, @NonNull StimPreview stimPreview,
      @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.questionContent = questionContent;
    this.scaleView = scaleView;
    this.stimPreview = stimPreview;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when requested, attaching happens in the next step, so the
    // value kept is always the layout root.
    View root = inflater.inflate(R.layout.fragment_scale, parent, false);
    // A true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips construction and leaves id naming the lookup that failed;
    // for example, if scale_view is absent, id holds R.id.scale_view after the first three lookups
    // pass.
    missingId: {
      id = R.id.answer_container;
      // The lookup's return type follows the variable, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchLinearLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.question_content;
      LinearLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.scale_view;
      ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.stim_preview;
      StimPreview stimPreview = ViewBindings.findChildViewById(rootView, id);
      if (stimPreview == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a RelativeLayout.
      return new FragmentScaleBinding((RelativeLayout) rootView, answerContainer, cta,
          questionContent, scaleView, stimPreview, svContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
