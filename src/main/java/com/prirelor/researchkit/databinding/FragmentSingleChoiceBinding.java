/*
 * Gives typed, final access to the views of the fragment_single_choice layout. Inflating always
 * goes through bind, which checks four IDs in a fixed order and builds the binding only once each
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing one.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLinearLayout;

public final class FragmentSingleChoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchLinearLayout answerContainer;

  @NonNull
  public final RadioGroup answerRoot;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final ScrollView svContent;

  private FragmentSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchLinearLayout answerContainer, @NonNull RadioGroup answerRoot,
      @NonNull InterceptTouchFrameLayout cta, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerRoot = answerRoot;
    this.cta = cta;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_choice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added after inflating so that bind still gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleChoiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.answer_container;
      InterceptTouchLinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      // The returned view is assigned as a RadioGroup, so a view of another type under this ID
      // fails with ClassCastException.
      id = R.id.answer_root;
      RadioGroup answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      return new FragmentSingleChoiceBinding((RelativeLayout) rootView, answerContainer,
          answerRoot, cta, svContent);
    }
    // getResourceName expands the int ID into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
