/*
 * Binds the fragment_picture layout's seven required child views, including a take-picture button
 * and a picture preview, to typed final fields. Either inflate overload inflates the layout and
 * hands the new root to bind, and bind checks each id in turn. When every id is present, bind
 * passes the views to the private constructor. Otherwise it throws with the name of the first id
 * that was not found, so a caller never receives an object with a null field.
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
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final Button btnTakePicture;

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

  private FragmentPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer, @NonNull Button btnTakePicture,
      @NonNull InterceptTouchLinearLayout cta, @NonNull PicturePreviewView picturePreview,
      @NonNull LinearLayout questionContainer, @NonNull StimPreview stimPreview,
      @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.btnTakePicture = btnTakePicture;
    this.cta = cta;
    this.picturePreview = picturePreview;
    this.questionContainer = questionContainer;
    this.stimPreview = stimPreview;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the new root instead of the parent. bind
    // needs that root, and attaching happens only on the next lines.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order from answer_container through sv_content. Leaving the labeled block early
    // skips the constructor call, and id keeps the id that failed. For example, a missing
    // picture_preview stops the checks after three found views and reports picture_preview.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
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

      // The cast assumes the inflated or supplied root is a RelativeLayout. Any other root type
      // fails here with ClassCastException, after all the lookups have passed.
      return new FragmentPictureBinding((RelativeLayout) rootView, answerContainer, btnTakePicture,
          cta, picturePreview, questionContainer, stimPreview, svContent);
    }
    // getResourceName turns the int id back into its full package:id/name form, which makes the
    // exception message readable. If the id is not a known resource, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
