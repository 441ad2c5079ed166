/*
 * Wraps the fragment_number layout so that callers get each required child view as a typed field
 * instead of looking it up by id. Both inflate methods end in bind, and callers may also pass an
 * existing root to bind directly. bind checks six ids in a fixed order and then either builds the
 * object or throws, naming the first id it did not find. The fields are set once in the private
 * constructor, so an instance stays tied to the one view tree it was bound from.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final InterceptTouchLinearLayout cta;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final StimPreview stimPreview;

  @NonNull
  public final ScrollView svContent;

  private FragmentNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer,
      @NonNull InterceptTouchLinearLayout cta, @NonNull EditText numberInput,
      @NonNull LinearLayout questionContent, @NonNull StimPreview stimPreview,
      @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.cta = cta;
    this.numberInput = numberInput;
    this.questionContent = questionContent;
    this.stimPreview = stimPreview;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container, and
   * the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, even when attachToParent is true, because inflating with attach
    // set returns the parent rather than the new root, and bind needs the root. The root is then
    // added by hand, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id holding
    // exactly the missing one. For example, if answer_container and cta are found but number_input
    // is not, the block stops there, and question_content and later ids are never checked.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchLinearLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.number_input;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.question_content;
      LinearLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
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

      // This point is reached only when all six lookups succeed. The cast throws
      // ClassCastException if the root that was passed in is not a RelativeLayout.
      return new FragmentNumberBinding((RelativeLayout) rootView, answerContainer, cta, numberInput,
          questionContent, stimPreview, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
