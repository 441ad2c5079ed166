/*
 * A callback that is invoked when the user chooses to end the task.
 */
package com.prirelor.researchkit.ui

interface EndTaskClickListener {
    fun onEndTaskClicked()
}
