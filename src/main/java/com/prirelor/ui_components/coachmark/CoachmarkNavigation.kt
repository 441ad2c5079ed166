/*
 * Lets a coachmark page ask its host to move forward or back.
 */
package com.prirelor.ui_components.coachmark

interface CoachmarkNavigation {
    fun forward()

    fun back()
}
