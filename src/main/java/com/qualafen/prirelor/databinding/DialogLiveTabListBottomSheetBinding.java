/*
 * Binds R.layout.dialog_live_tab_list_bottom_sheet to typed references for its close button,
 * RecyclerView and title text. The inflate overloads build the view tree and pass it to bind,
 * which checks closeButton, tabListRv and title in that order and throws at the first absent one.
 * Callers then read the public final fields directly, while getRoot supplies the ConstraintLayout
 * root.
 */
package com.qualafen.prirelor.databinding;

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

import com.qualafen.prirelor.R;

public final class DialogLiveTabListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView tabListRv;

  @NonNull
  public final TextView title;

  private DialogLiveTabListBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLiveTabListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTabListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_tab_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTabListBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is set before the search so that a break leaves it naming the missing view; with
      // closeButton missing, the list and title are never looked up.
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogLiveTabListBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          tabListRv, title);
    }
    // For example, a missing tab_list_rv gives "Missing required view with ID:
    // com.qualafen.prirelor:id/tab_list_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
