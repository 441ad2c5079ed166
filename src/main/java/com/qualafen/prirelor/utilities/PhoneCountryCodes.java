/*
 * Loads the phone country-code list from a bundled JSON asset into CountryCode objects with Gson.
 * readCodes reopens and parses the file on each call, and returns an empty list only when the
 * asset cannot be opened.
 */
package com.qualafen.prirelor.utilities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PhoneCountryCodes {

  private static final String filename = "phone_country_codes.json";

  /**
   * Gson creates instances through the no-argument constructor and sets the fields by reflection;
   * the SerializedName values are the JSON keys.
   */
  public static class CountryCode {
    @SerializedName("name")
    private String name;

    @SerializedName("iso")
    private String iso;

    @SerializedName("code")
    private String code;

    public CountryCode() {
    }

    public CountryCode(String name, String iso, String code) {
      this.name = name;
      this.iso = iso;
      this.code = code;
    }

    public String getName() {
      return name;
    }

    public String getIso() {
      return iso;
    }

    public String getCode() {
      return code;
    }

    /**
     * For example, name "Chile" with code "56" gives "Chile (56)".
     */
    public String getFormattedName() {
      return name + " (" + code + ")";
    }
  }

  /**
   * Read country codes from assets.
   */
  public static List<CountryCode> readCodes(Context context) {
    try {
      InputStream is = context.getAssets().open(filename);
      InputStreamReader jsonData = new InputStreamReader(is);
      // The anonymous TypeToken subclass keeps the generic List<CountryCode> type, so Gson builds
      // CountryCode elements instead of maps.
      Type collectionType = new TypeToken<List<CountryCode>>() {
      }.getType();
      // Gson returns null for an empty file, and malformed JSON throws a Gson exception that the
      // IOException catch below does not handle.
      return new Gson().fromJson(jsonData, collectionType);
    } catch (IOException ex) {
      Timber.e(ex, "Failed to open country codes file");
      return Collections.emptyList();
    }
  }
}
