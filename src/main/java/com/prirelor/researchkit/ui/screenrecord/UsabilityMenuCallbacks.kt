/*
 * Lets an implementer supply a usability menu, or null for none.
 */
package com.prirelor.researchkit.ui.screenrecord

interface UsabilityMenuCallbacks {

  fun onCreateUsabilityMenu(): UsabilityMenuBottomSheetDialog.UsabilityMenu?
}
