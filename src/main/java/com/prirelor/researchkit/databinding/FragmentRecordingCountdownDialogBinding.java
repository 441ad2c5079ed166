/*
 * Binds the fragment_recording_countdown_dialog layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up seven child views by id and
 * only then calls the private constructor. The root must be a FrameLayout, and a missing child
 * makes bind throw a NullPointerException naming its id, so every public field of a built instance
 * is non-null.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentRecordingCountdownDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView dialogRedirect;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutRedirect;

  /**
   * Private, so instances come only from bind after every view has been found; the references are
   * stored without being checked again.
   */
  private FragmentRecordingCountdownDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView countValue,
      @NonNull TextView dialogRedirect, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout layoutCountdown, @NonNull ConstraintLayout layoutLoading,
      @NonNull ConstraintLayout layoutRedirect) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.countValue = countValue;
    this.dialogRedirect = dialogRedirect;
    this.dialogTitle = dialogTitle;
    this.layoutCountdown = layoutCountdown;
    this.layoutLoading = layoutLoading;
    this.layoutRedirect = layoutRedirect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingCountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: with a null parent the root's XML layout parameters are not
    // resolved against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingCountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; the parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_recording_countdown_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingCountdownDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: when every lookup succeeds, control falls through to the constructor, while a
    // break skips the return with id still holding the failed lookup; for example, if count_value
    // is absent, cancel_button has already passed, id holds R.id.count_value, and the message
    // names that resource.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.dialog_redirect;
      TextView dialogRedirect = ViewBindings.findChildViewById(rootView, id);
      if (dialogRedirect == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      ConstraintLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_redirect;
      ConstraintLayout layoutRedirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedirect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a FrameLayout.
      return new FragmentRecordingCountdownDialogBinding((FrameLayout) rootView, cancelButton,
          countValue, dialogRedirect, dialogTitle, layoutCountdown, layoutLoading, layoutRedirect);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
