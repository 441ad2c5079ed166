/*
 * Binds a sheet layout that has a title, a body text and two buttons for sharing or declining,
 * under a ConstraintLayout root. inflate creates the layout and optionally attaches it, then calls
 * bind. bind resolves the four views in order and throws at the first one that is missing. An
 * instance exists only when all four were found.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewSheetStimShareRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance; it stores the checked views as given.
   */
  private ViewSheetStimShareRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull Button btnDecline, @NonNull Button btnShare,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnDecline = btnDecline;
    this.btnShare = btnShare;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSheetStimShareRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSheetStimShareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet's root and not the parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.view_sheet_stim_share_request, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSheetStimShareRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the view that was missing. If btn_share
    // were absent, body and btn_decline would be found, the third lookup would return null and
    // R.id.btn_share would be reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewSheetStimShareRequestBinding((ConstraintLayout) rootView, body, btnDecline,
          btnShare, title);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
