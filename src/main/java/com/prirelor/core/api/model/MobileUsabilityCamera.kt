/*
 * Back or front camera, parsed from its wire string; find returns null for null or unmatched
 * input.
 */
package com.prirelor.core.api.model

enum class MobileUsabilityCamera(val camera: String) {
    Back("BACK"),
    Front("FRONT");

    companion object {
        fun find(str: String?): MobileUsabilityCamera? {
            if (str == null) return null
            values().forEach {
                if (it.camera == str) return it
            }
            return null
        }
    }
}
