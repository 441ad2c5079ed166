/*
 * Binds the mission platform layout's two guidelines, its header and parts TextViews, and its
 * BkMissionableDeviceTypeIcon into one object with non-null fields. inflate attaches the layout's
 * views to the caller's parent and binds that parent, so getRoot returns the caller's container.
 * bind looks up the five IDs in a fixed order, and the first one it cannot find ends the process
 * with a NullPointerException naming it.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkMissionableDeviceTypeIcon;
import com.prirelor.ui_components.R;

public final class BkMissionPlatformBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The guideline fields are bound like any other view, so the layout must contain both g_end and
   * g_start, or binding fails.
   */
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final TextView missionPlatformHeader;

  @NonNull
  public final BkMissionableDeviceTypeIcon missionPlatformIcon;

  @NonNull
  public final TextView missionPlatformParts;

  private BkMissionPlatformBinding(@NonNull View rootView, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull TextView missionPlatformHeader,
      @NonNull BkMissionableDeviceTypeIcon missionPlatformIcon,
      @NonNull TextView missionPlatformParts) {
    this.rootView = rootView;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.missionPlatformHeader = missionPlatformHeader;
    this.missionPlatformIcon = missionPlatformIcon;
    this.missionPlatformParts = missionPlatformParts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMissionPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is not enforced at runtime, this explicit check makes a null parent fail
    // before inflation, with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and binding parent rather than a new
    // root reflects that.
    inflater.inflate(R.layout.bk_mission_platform, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMissionPlatformBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it pointing at the missing view.
    // For example, if g_end is present and g_start is absent, the message names g_start.
    missingId: {
      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.mission_platform_header;
      TextView missionPlatformHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionPlatformHeader == null) {
        break missingId;
      }

      id = R.id.mission_platform_icon;
      // If the view with this ID is not a BkMissionableDeviceTypeIcon, the assignment throws
      // ClassCastException instead of breaking to the missing-ID error.
      BkMissionableDeviceTypeIcon missionPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionPlatformIcon == null) {
        break missingId;
      }

      id = R.id.mission_platform_parts;
      TextView missionPlatformParts = ViewBindings.findChildViewById(rootView, id);
      if (missionPlatformParts == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new BkMissionPlatformBinding(rootView, gEnd, gStart, missionPlatformHeader,
          missionPlatformIcon, missionPlatformParts);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
