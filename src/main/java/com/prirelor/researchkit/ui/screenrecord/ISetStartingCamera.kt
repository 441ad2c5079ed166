/*
 * Lets a screen be told which MobileUsabilityCamera to start with.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.api.model.MobileUsabilityCamera

interface ISetStartingCamera {
  fun setStartingCamera(startingCamera: MobileUsabilityCamera)
}
