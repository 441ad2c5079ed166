/*
 * Binds fragment_dialog_pre_call_zoom_name, resolving its close ImageButton and cta Button. Both
 * inflate overloads route through bind, which looks up close first and cta second and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualafen.prirelor.R;

/**
 * Binds the views of fragment_dialog_pre_call_zoom_name: the close button and the call to action.
 */
public final class FragmentDialogPreCallZoomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton, unlike the ImageView close fields of other dialog bindings here, so the lookup
   * below must request the same type.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button cta;

  private FragmentDialogPreCallZoomNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close, @NonNull Button cta) {
    this.rootView = rootView;
    this.close = close;
    this.cta = cta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPreCallZoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPreCallZoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while the false flag
    // leaves the attach decision to the code below.
    View root = inflater.inflate(R.layout.fragment_dialog_pre_call_zoom_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPreCallZoomNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      return new FragmentDialogPreCallZoomNameBinding((ConstraintLayout) rootView, close, cta);
    }
    // With close present but cta missing, id still holds R.id.cta and the message ends with
    // com.qualafen.prirelor:id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
