/*
 * Cookie clearing, storage clearing and cookie acceptance act on the process-wide CookieManager
 * and WebStorage, so they reach every web view; only the third-party setting is per web view.
 */
package com.prirelor.researchkit.utils;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * Cookie and cache handling shared by the web views of the research kit and the app.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * Drops the web view's cache and history, every cookie and the web storage.
     */
    public static void clearCookiesAndCache(WebView webView) {
        // True also drops the disk cache files, not only memory.
        webView.clearCache(true);
        webView.clearHistory();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // Removal runs without a callback; flush then writes the cookie store out.
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Lets the web view keep cookies, third party ones included.
     */
    public static void allowCookies(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
