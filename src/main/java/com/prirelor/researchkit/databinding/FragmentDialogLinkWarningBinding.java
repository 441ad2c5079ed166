/*
 * Binds the link warning dialog layout, a LinearLayout root holding a title TextView and confirm
 * and close Buttons. inflate builds the tree and hands it to bind, which checks title, confirm and
 * close in that order and stops at the first one absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class FragmentDialogLinkWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button close;

  private FragmentDialogLinkWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button confirm, @NonNull Button close) {
    this.rootView = rootView;
    this.title = title;
    this.confirm = confirm;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLinkWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLinkWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_link_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLinkWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so after a break it still holds the id that was not found; if
      // title and confirm are both missing, the error names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new FragmentDialogLinkWarningBinding((LinearLayout) rootView, title, confirm, close);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/close, instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
