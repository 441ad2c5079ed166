/*
 * Binds the talk-out-loud layout, whose FrameLayout root holds one included layout under
 * prompt_container; bind finds it and wraps it in a ViewUsabilityTalkOutLoudPromptBinding, so
 * callers reach the prompt's children through promptContainer.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentUsabilityTalkOutLoudBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewUsabilityTalkOutLoudPromptBinding promptContainer;

  private FragmentUsabilityTalkOutLoudBinding(@NonNull FrameLayout rootView,
      @NonNull ViewUsabilityTalkOutLoudPromptBinding promptContainer) {
    this.rootView = rootView;
    this.promptContainer = promptContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTalkOutLoudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTalkOutLoudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_usability_talk_out_loud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTalkOutLoudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view to report it below.
    int id;
    missingId: {
      // With a single lookup, id always names prompt_container when the block is left early.
      id = R.id.prompt_container;
      View promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }
      // Runs the nested binding's own bind, so any exception it raises propagates out of this
      // method as is.
      ViewUsabilityTalkOutLoudPromptBinding binding_promptContainer = ViewUsabilityTalkOutLoudPromptBinding.bind(promptContainer);

      return new FragmentUsabilityTalkOutLoudBinding((FrameLayout) rootView,
          binding_promptContainer);
    }
    // The only id that can reach here is prompt_container, resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
