/*
 * Turns the component_drag_drop_area layout, a LinearLayout with a section header, a counter, a
 * drop-zone hint and a RecyclerView, into typed fields. inflate produces the tree. bind then
 * resolves the four children in the order recycler_view, tv_drop_zone_hint, tv_section_counter,
 * tv_section_header, and throws with the name of the first one absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentDragDropAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDropZoneHint;

  @NonNull
  public final TextView tvSectionCounter;

  @NonNull
  public final TextView tvSectionHeader;

  private ComponentDragDropAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDropZoneHint,
      @NonNull TextView tvSectionCounter, @NonNull TextView tvSectionHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDropZoneHint = tvDropZoneHint;
    this.tvSectionCounter = tvSectionCounter;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDragDropAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDragDropAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is added below when attachToParent is true, in
    // which case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.component_drag_drop_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDragDropAreaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_drop_zone_hint;
      TextView tvDropZoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDropZoneHint == null) {
        break missingId;
      }

      id = R.id.tv_section_counter;
      TextView tvSectionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionCounter == null) {
        break missingId;
      }

      id = R.id.tv_section_header;
      TextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. findChildViewById searches the root's
      // children and their descendants, not only direct children.
      return new ComponentDragDropAreaBinding((LinearLayout) rootView, recyclerView, tvDropZoneHint,
          tvSectionCounter, tvSectionHeader);
    }
    // For example, if only tv_section_counter is missing, id holds R.id.tv_section_counter here
    // and tv_section_header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
