/*
 * Typed view holder for fragment_photo_copier. Under a ConstraintLayout root it binds a close
 * button, two error TextViews, a label and a ProgressBar. bind looks up the five views in a fixed
 * order. The first id that is not found stops the sequence and is reported by resource name in a
 * NullPointerException. No partly filled binding is ever returned.
 */
package com.prirelor.camerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.camerakit.R;

public final class FragmentPhotoCopierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView errorUnsupportedFile;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  private FragmentPhotoCopierBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView error,
      @NonNull TextView errorUnsupportedFile, @NonNull TextView label,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.error = error;
    this.errorUnsupportedFile = errorUnsupportedFile;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCopierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCopierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back. Setting attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_photo_copier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCopierBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after a break can name the view that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_unsupported_file;
      TextView errorUnsupportedFile = ViewBindings.findChildViewById(rootView, id);
      if (errorUnsupportedFile == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Runs only after all five views are found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentPhotoCopierBinding((ConstraintLayout) rootView, closeButton, error,
          errorUnsupportedFile, label, progress);
    }
    // Reached only by a break from the block above. The numeric id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
