/*
 * Declares one no-argument callback, nextScreen, which implementers must provide.
 */
package com.prirelor.researchkit.ui.screenrecord

interface Navigation {
    fun nextScreen()
}
