/*
 * Connects a terms-of-service page shown in a WebView to native code. The client from
 * getToSWebViewClient keeps links under mainUrl in the WebView and opens all others externally.
 * After each page load it injects scripts that listen for the page's contract-checked and
 * cancel-clicked events. Those scripts call the bridge object that buildJavascriptInterface
 * registers, which passes each event to a ContractListener on the main thread.
 */
package com.qualafen.prirelor.utilities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirelor.core.prefs.Prefs;

import timber.log.Timber;

public class TOSHelper {

	/**
	 * Name under which the bridge is exposed to page scripts; both injected scripts call
	 * ContractListener by this literal, so they must change together.
	 */
	private static final String JS_INTERFACE_NAME = "ContractListener";


	private static final String CLICKED_TERMS_INJECT_LISTENER_EVENT = "javascript:window.addEventListener('contract-checked', function()"
			+ "{ ContractListener.contractSigned('ContractSigned');})";

	private static final String CLICKED_CANCEL_INJECT_LISTENER_EVENT = "javascript:window.addEventListener('cancel-clicked', function()"
			+ "{ ContractListener.cancelClicked('CancelClicked');})";


    public static String getTosUrl(String baseUrl) {
        return Prefs.getTosUrl(baseUrl);
    }


	/**
	 * WebView calls JavascriptInterface methods on a background thread, so each method posts the
	 * listener call to the main looper, which lets listeners touch views.
	 */
	public static void buildJavascriptInterface(WebView webView, final ContractListener contractListener) {
		webView.addJavascriptInterface(new Object()
		{
			@JavascriptInterface
			public void contractSigned(String toast)
			{
				Timber.d(toast);
				new Handler(Looper.getMainLooper()).post(contractListener::contractSigned);
			}
			@JavascriptInterface
			public void cancelClicked(String toast)
			{
				Timber.d(toast);
				new Handler(Looper.getMainLooper()).post(contractListener::cancelClicked);
			}
		}, JS_INTERFACE_NAME);
	}

	public static void removeJavascriptInterface(WebView webView) {
		webView.removeJavascriptInterface(JS_INTERFACE_NAME);
	}


	/**
	 * Links whose URL does not contain mainUrl are handed to an external ACTION_VIEW intent;
	 * everything else stays in this WebView.
	 */
	public static WebViewClient getToSWebViewClient(final Context context, final String mainUrl) {
		return new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
			{
				// The full URL is compared and parsed, so scheme and host are part of the
				// check and the intent.
				String url = request.getUrl().toString();
				if (url != null && !url.contains(mainUrl)) {
					// open the external web page intent and do not attempt to load
					// it in this WebView
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					context.startActivity(intent);
					// true tells WebView the URL was handled so it does not load it; false lets it
					// load normally.
					return true;
				}
				return false;
			}
			@Override
			public void onPageFinished(WebView view, String url)
			{
				// Each finished load starts a new page without the listeners, so they are injected
				// again every time.
				view.loadUrl("javascript: " + CLICKED_TERMS_INJECT_LISTENER_EVENT);
				view.loadUrl("javascript: " + CLICKED_CANCEL_INJECT_LISTENER_EVENT);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				Timber.d("TOS page loading: %s", url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
			{
				Timber.d("web view error: %s", error.toString());
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
			{
				super.onReceivedHttpError(view, request, errorResponse);
				Timber.d("Http error %s", errorResponse);
			}
		};
	}

	public interface ContractListener {
		void contractSigned();
		void cancelClicked();
	}
}
