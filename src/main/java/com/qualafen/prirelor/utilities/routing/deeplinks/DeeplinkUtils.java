package com.qualafen.prirelor.utilities.routing.deeplinks;

import com.prirelor.core.prefs.Prefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeeplinkUtils {
  /**
   * Groups: 1 host ending in .com or .co, 3 panel id, 5 session id. find() matches anywhere in the
   * url.
   */
  public static final String PANEL_DETAILS_REGEX = "(.*\\.com?)(\\/efflux\\/live\\/)(\\d+)(\\/session\\/)(\\d+)";

  /**
   * The pattern is compiled again on every call.
   */
  static Matcher buildPanelDetailsMatcher(final String url) {
    return Pattern.compile(PANEL_DETAILS_REGEX).matcher(url);
  }

  public static boolean isPanelDetailUrl(final String url) {
    return buildPanelDetailsMatcher(url).find();
  }

  /**
   * @param url A deeplink url pointing to a panel with live interviews
   */
  public static Long getPanelIdFromLink(final String url) {
    final Matcher matcher = buildPanelDetailsMatcher(url);
    if (matcher.find()) {
      // Group 3 holds only digits, but a value too large for a long still throws
      // NumberFormatException.
      return Long.parseLong(matcher.group(3));
    }
    throw new IllegalArgumentException("url is not a panel details url");
  }

  /** Regex for extracting ID from a deeplinked url and then save is to the deeplink attr in Prefs so we can load it deeper
   * in the app
   * @param url The link to extract from
   */
  public static void extractAndSavePanelIdFromDeeplink(String url) {
    // Throws IllegalArgumentException before anything is saved if the url is not a panel link.
    Prefs.setDeeplinkPanelId(getPanelIdFromLink(url));
  }
}
