/*
 * Binds the fragment_profile layout's four required child views, including a RadioGroup, to typed
 * final fields. These are all plain framework widgets. The inflate overloads produce a detached
 * root and route it through bind. bind either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final RadioGroup answerRoot;

  @NonNull
  public final FrameLayout cta;

  @NonNull
  public final ScrollView svContent;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull RadioGroup answerRoot, @NonNull FrameLayout cta,
      @NonNull ScrollView svContent) {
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so the returned object wraps the new root rather than
   * the parent. When attachToParent is true, the root is added to the parent by hand, and the
   * parent must not be null.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order answer_container, answer_root, cta, sv_content. The id variable
    // is updated before each one, so whichever lookup first returns null is the id named in the
    // exception.
    missingId: {
      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_root;
      RadioGroup answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.cta;
      FrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root has another type throws
      // ClassCastException, even when all four ids are present.
      return new FragmentProfileBinding((RelativeLayout) rootView, answerContainer, answerRoot, cta,
          svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
