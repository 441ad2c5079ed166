/*
 * Exposes five views of the task prompt layout as typed, non-null fields, and offers two ways to
 * build them. inflate adds the layout's views directly into a caller-supplied parent and then
 * binds that same parent. bind only searches a view hierarchy that already exists. Each lookup in
 * bind must succeed before an instance is created, so once either factory returns, the caller can
 * read every field without null checks.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskPromptToggleView;

public final class ViewUsabilityTaskAppPromptBinding implements ViewBinding {
  /**
   * For instances made by inflate, this is the caller's parent rather than a view created by the
   * layout, so getRoot returns the container the views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout belowPrompt;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final FrameLayout promptContainer;

  @NonNull
  public final UsabilityTaskPromptToggleView promptToggle;

  private ViewUsabilityTaskAppPromptBinding(@NonNull View rootView,
      @NonNull ConstraintLayout belowPrompt, @NonNull View divider, @NonNull TextView prompt,
      @NonNull FrameLayout promptContainer, @NonNull UsabilityTaskPromptToggleView promptToggle) {
    this.rootView = rootView;
    this.belowPrompt = belowPrompt;
    this.divider = divider;
    this.prompt = prompt;
    this.promptContainer = promptContainer;
    this.promptToggle = promptToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityTaskAppPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent". Without this check, a null parent would be passed on
    // to bind, which calls methods on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why its return value
    // is ignored and parent itself is bound next.
    inflater.inflate(R.layout.view_usability_task_app_prompt, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityTaskAppPromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, so when several views are
    // missing only the first one is named. For example, if below_prompt is present but divider is
    // absent, id holds R.id.divider at the break.
    missingId: {
      id = R.id.below_prompt;
      ConstraintLayout belowPrompt = ViewBindings.findChildViewById(rootView, id);
      if (belowPrompt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.prompt_container;
      FrameLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      id = R.id.prompt_toggle;
      UsabilityTaskPromptToggleView promptToggle = ViewBindings.findChildViewById(rootView, id);
      if (promptToggle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ViewUsabilityTaskAppPromptBinding(rootView, belowPrompt, divider, prompt,
          promptContainer, promptToggle);
    }
    // Turns the failing numeric id into its full resource name, so the message states which view
    // is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
