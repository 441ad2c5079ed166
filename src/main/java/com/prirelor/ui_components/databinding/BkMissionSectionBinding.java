/*
 * Binds a mission section header, made of a BkChevronButton, an icon, a title and a start
 * guideline, into one object with non-null fields. inflate attaches the layout's views to the
 * caller's parent and binds that parent, so the container passed in becomes the root. bind
 * searches for the four IDs in a fixed order and builds the binding only if all are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkChevronButton;
import com.prirelor.ui_components.R;

public final class BkMissionSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BkChevronButton sectionChevron;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Guideline startGuideline;

  private BkMissionSectionBinding(@NonNull View rootView,
      @NonNull BkChevronButton sectionChevron, @NonNull ImageView sectionIcon,
      @NonNull TextView sectionTitle, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.sectionChevron = sectionChevron;
    this.sectionIcon = sectionIcon;
    this.sectionTitle = sectionTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMissionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block null at runtime, so the check reports a null parent by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so there is no separate root to return
    // and parent is bound.
    inflater.inflate(R.layout.bk_mission_section, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMissionSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the absent ID out of the block. If
    // section_chevron is missing, none of the later IDs are checked.
    missingId: {
      id = R.id.section_chevron;
      // A view with this ID but a different class throws ClassCastException at this assignment.
      BkChevronButton sectionChevron = ViewBindings.findChildViewById(rootView, id);
      if (sectionChevron == null) {
        break missingId;
      }

      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Runs only once all four views were found.
      return new BkMissionSectionBinding(rootView, sectionChevron, sectionIcon, sectionTitle,
          startGuideline);
    }
    // The numeric ID is turned into its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
