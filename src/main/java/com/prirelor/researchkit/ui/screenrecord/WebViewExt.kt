/*
 * Reads a whole asset file as UTF-8 text on the calling thread, then posts it to the WebView's UI
 * thread to be evaluated, logging when evaluation completes.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.res.AssetManager
import android.webkit.WebView
import okio.buffer
import okio.source
import timber.log.Timber

internal fun WebView.loadJSFromAssets(assets: AssetManager, fileName: String) {
  val jsSrc = assets
    .open(fileName)
    .use { it.source().buffer().readByteArray().toString(Charsets.UTF_8) }
  post {
    evaluateJavascript(jsSrc) {
      Timber.d("JS file loaded: $fileName")
    }
  }
}
