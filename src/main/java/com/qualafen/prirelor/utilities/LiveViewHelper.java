/*
 * Shows a live session's platform on a TextView as a text label plus an icon at the end, mapping
 * the strings "APP" and "WEB" to the mobile-only and desktop-only resources.
 */
package com.qualafen.prirelor.utilities;

import android.content.Context;
import android.widget.TextView;

import com.qualafen.prirelor.R;

public class LiveViewHelper {

  /**
   * The label and the icon come from switches on the same keys, so they stay in step; for any
   * other platform the text is "--" and icon id 0 removes the end drawable.
   */
  public static void displayPlatform(TextView tv, String platform) {
    String platformLabel = getPlatformLabel(tv.getContext(), platform);
    int platformIcon = getPlatformIcon(platform);
    tv.setText(platformLabel);
    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, platformIcon, 0);
  }

  private static String getPlatformLabel(Context context, String platform) {
    // Null becomes the empty string because a switch on a null String throws NullPointerException;
    // matching is case-sensitive, so "app" falls to default.
    switch (platform == null ? "" : platform) {
      case "APP": {
        return context.getString(R.string.mobile_only);
      }
      case "WEB": {
        return context.getString(R.string.desktop_only);
      }
      default: {
        return "--";
      }
    }
  }

  private static int getPlatformIcon(String platform) {
    switch (platform == null ? "" : platform) {
      case "APP": {
        return R.drawable.live_mobile_only;
      }
      case "WEB": {
        return R.drawable.live_desktop_only;
      }
      default: {
        return 0;
      }
    }
  }
}
