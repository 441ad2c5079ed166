/*
 * Binds the talk-out-loud prompt: a LinearLayout root holding a checkbox, a bottom button bar and
 * a save Button. inflate creates the layout, adds it to a parent only when asked, and passes the
 * root to bind. bind looks the three views up in the order checkbox, bottom_button_bar, save_btn.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class ViewUsabilityTalkOutLoudPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout bottomButtonBar;

  @NonNull
  public final Button saveBtn;

  private ViewUsabilityTalkOutLoudPromptBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull LinearLayout bottomButtonBar, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.bottomButtonBar = bottomButtonBar;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityTalkOutLoudPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent, left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityTalkOutLoudPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_usability_talk_out_loud_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityTalkOutLoudPromptBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: with checkbox and bar present but save_btn missing,
    // the exception names save_btn.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.bottom_button_bar;
      LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children were found.
      return new ViewUsabilityTalkOutLoudPromptBinding((LinearLayout) rootView, checkbox, bottomButtonBar, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
