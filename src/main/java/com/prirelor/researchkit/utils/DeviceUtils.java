/*
 * Device and network checks.
 */
package com.prirelor.researchkit.utils;

import com.prirelor.researchkit.utils.wrapper.LoggerWrapper;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class DeviceUtils {

    public static boolean hasKitKatOrGreater() {
        // Every supported platform version counts as KitKat or newer.
        return true;
    }

    /**
     * Opens the connection through the Firebase Performance wrapper and returns true only for HTTP
     * 200, so a 301 or 404 gives false. It does network I/O synchronously, so it must not run on
     * the main thread.
     */
    public static boolean hasAddressReachable(String address) {
        try {
            URL url = new URL(address);
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            return urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (MalformedURLException e1) {
            LoggerWrapper.e("Error on url format " + e1);
            return false;
        } catch (UnknownHostException ex) {
            LoggerWrapper.e("Error server not reachable " + ex);
            return false;
        } catch (IOException e) {
            LoggerWrapper.e("Error " + e);
            return false;
        }
    }

}
