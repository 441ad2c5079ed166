/*
 * Binds a two-text metadata row whose root is a RelativeLayout, exposing its label and value
 * TextViews. inflate creates the root, attaches it to a parent only when asked, and passes it to
 * bind. bind finds label first and then value, and throws naming whichever is missing first.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkMetadataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * The root and both text views are stored as given, and the public fields stay fixed for the
   * binding's lifetime.
   */
  private BkMetadataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMetadataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkMetadataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout parameters. addView below attaches
    // the row, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bk_metadata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkMetadataItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's ID. If both views are absent,
    // label is the one reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new BkMetadataItemBinding((RelativeLayout) rootView, label, value);
    }
    // getResourceName converts the ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
