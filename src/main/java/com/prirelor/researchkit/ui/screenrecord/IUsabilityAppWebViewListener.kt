/*
 * Callback invoked, with no arguments, when the web view's URL changes.
 */
package com.prirelor.researchkit.ui.screenrecord

interface IUsabilityAppWebViewListener {
  fun onUrlChanged(): Unit
}
