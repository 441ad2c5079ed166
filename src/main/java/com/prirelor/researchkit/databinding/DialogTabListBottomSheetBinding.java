/*
 * Binds the dialog_tab_list_bottom_sheet layout. inflate creates the ConstraintLayout root, and
 * bind finds the close button, the RecyclerView and the title by id. The resulting holder exposes
 * them as non-null final fields. Lookups stop at the first absent id, which is reported by name in
 * a NullPointerException.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class DialogTabListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView tabListRv;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private DialogTabListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RecyclerView tabListRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tabListRv = tabListRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, so the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, which bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_tab_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is named when several are absent: close_button is checked
    // before tab_list_rv and title.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tab_list_rv;
      RecyclerView tabListRv = ViewBindings.findChildViewById(rootView, id);
      if (tabListRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root view type
      // throws ClassCastException.
      return new DialogTabListBottomSheetBinding((ConstraintLayout) rootView, closeButton, tabListRv,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
