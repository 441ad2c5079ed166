/*
 * Binds a layout whose root is itself a BkMissionSection, exposed both as the root and as section.
 * No child lookup happens. bind null-checks and casts the given view, and inflate decides only
 * whether it is added to a parent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.ui_components.BkMissionSection;
import com.qualafen.prirelor.R;

public final class ViewOpenMissionsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final BkMissionSection rootView;

  @NonNull
  public final BkMissionSection section;

  private ViewOpenMissionsSectionHeaderBinding(@NonNull BkMissionSection rootView,
      @NonNull BkMissionSection section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  @NonNull
  public BkMissionSection getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMissionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMissionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies parent's layout params without attaching; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_open_missions_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMissionsSectionHeaderBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull does not reject null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object; a view of another type throws ClassCastException.
    BkMissionSection section = (BkMissionSection) rootView;

    return new ViewOpenMissionsSectionHeaderBinding((BkMissionSection) rootView, section);
  }
}
