/*
 * Declares one callback, toolbarIsVisible, with no arguments and no result.
 */
package com.prirelor.researchkit.ui.screenrecord

interface IUsabilityCameraPreview {
  fun toolbarIsVisible()
}
