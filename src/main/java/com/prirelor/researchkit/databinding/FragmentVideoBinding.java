/*
 * Binds the video-question fragment layout, with its RelativeLayout root, to seven typed child
 * fields, several of them app-specific widgets. inflate creates the view tree and passes it to
 * bind, which resolves the ids in a fixed order. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first absent id. Because the fields are final and
 * non-null, code holding this binding never has to re-check these views.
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
import com.prirelor.researchkit.ui.widget.VideoPreviewView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as InterceptTouchFrameLayout, so the answer_container id in this layout must be that
   * class or a subclass; a view of another class there fails at the cast in bind.
   */
  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final Button btnGrabVideo;

  @NonNull
  public final InterceptTouchLinearLayout cta;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final StimPreview stimPreview;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final VideoPreviewView videoPreview;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer, @NonNull Button btnGrabVideo,
      @NonNull InterceptTouchLinearLayout cta, @NonNull LinearLayout questionContainer,
      @NonNull StimPreview stimPreview, @NonNull ScrollView svContent,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.btnGrabVideo = btnGrabVideo;
    this.cta = cta;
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
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.answer_container;
      // The generic lookup casts on assignment, so a view of the wrong class under an id throws
      // ClassCastException, while an absent one breaks out to the error path.
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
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

      // Constructed only after all seven ids resolved; the root cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      return new FragmentVideoBinding((RelativeLayout) rootView, answerContainer, btnGrabVideo, cta,
          questionContainer, stimPreview, svContent, videoPreview);
    }
    // id is still set to the failing lookup, so a missing video_preview yields a message whose
    // name ends in id/video_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
