/*
 * Extends IRelaunchLink, so an implementation also supplies the relaunch behaviour, with two
 * yes-or-no state checks.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.researchkit.ui.IRelaunchLink

/**
 * A task question done outside the app: it can reopen its link and tells whether the task has
 * started and whether there is a link to open.
 */
interface TaskQuestionExternal : IRelaunchLink {
    fun hasStartedTask(): Boolean
    fun hasUrl(): Boolean
}
