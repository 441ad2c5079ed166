package com.prirelor.researchkit.ui

/**
 * Implemented by screens that can reopen their link.
 */
interface IRelaunchLink {
    fun relaunchLink()
}
