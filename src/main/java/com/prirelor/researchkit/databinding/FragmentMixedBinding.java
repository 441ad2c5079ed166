/*
 * Binds the views of the fragment_mixed layout, a RelativeLayout root with nine required child
 * views, to typed final fields. The inflate methods inflate the layout and pass its root to bind,
 * and bind may also be called on a root inflated elsewhere. bind checks each id in a fixed order
 * and either builds the binding or throws naming the first missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;
import com.prirelor.researchkit.ui.widget.PicturePreviewView;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

/**
 * Instances exist only through bind, so every field refers to a view that was found.
 */
public final class FragmentMixedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * answer_container is bound here as an InterceptTouchFrameLayout, while
   * FragmentMultipleChoiceBinding binds the same id as an InterceptTouchLinearLayout; code shared
   * between these screens cannot assume one type.
   */
  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final Button btnGrabPicture;

  @NonNull
  public final Button btnGrabVideo;

  /**
   * Likewise, cta is an InterceptTouchLinearLayout here but an InterceptTouchFrameLayout in the
   * multiple-choice bindings.
   */
  @NonNull
  public final InterceptTouchLinearLayout cta;

  @NonNull
  public final PicturePreviewView picturePreview;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final StimPreview stimPreview;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final VideoPreviewView videoPreview;

  private FragmentMixedBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer, @NonNull Button btnGrabPicture,
      @NonNull Button btnGrabVideo, @NonNull InterceptTouchLinearLayout cta,
      @NonNull PicturePreviewView picturePreview, @NonNull LinearLayout questionContainer,
      @NonNull StimPreview stimPreview, @NonNull ScrollView svContent,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.btnGrabPicture = btnGrabPicture;
    this.btnGrabVideo = btnGrabVideo;
    this.cta = cta;
    this.picturePreview = picturePreview;
    this.questionContainer = questionContainer;
    this.stimPreview = stimPreview;
    this.svContent = svContent;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mixed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout inflated from fragment_mixed; a root of
   * another class fails at the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentMixedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answer_container;
      // Returns null when no view under rootView has the id, which breaks out to the error path; a
      // view of another class throws ClassCastException on assignment instead.
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.btn_grab_picture;
      Button btnGrabPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabPicture == null) {
        break missingId;
      }

      id = R.id.btn_grab_video;
      Button btnGrabVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabVideo == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchLinearLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.picture_preview;
      PicturePreviewView picturePreview = ViewBindings.findChildViewById(rootView, id);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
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

      id = R.id.video_preview;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the arguments are positional and follow the
      // constructor's order.
      return new FragmentMixedBinding((RelativeLayout) rootView, answerContainer, btnGrabPicture,
          btnGrabVideo, cta, picturePreview, questionContainer, stimPreview, svContent,
          videoPreview);
    }
    // id is the one whose lookup failed. For example, if stim_preview and video_preview were both
    // absent, only stim_preview is reported, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
