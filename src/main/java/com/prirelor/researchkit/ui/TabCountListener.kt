/*
 * Single callback that receives the new tab count after each change.
 */
package com.prirelor.researchkit.ui

/**
 * Told when the number of open web view tabs changes.
 */
interface TabCountListener {
    fun onTabCountChanged(tabCount: Int)
}
