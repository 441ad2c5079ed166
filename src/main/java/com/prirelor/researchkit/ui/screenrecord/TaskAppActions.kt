/*
 * Declares the two task lifecycle callbacks that a task host implements.
 */
package com.prirelor.researchkit.ui.screenrecord

/**
 * Host of an in-app task: told when the task starts and when it ends, with the time spent on it
 * in milliseconds.
 */
interface TaskAppActions {
    fun startTask()
    fun endTask(timeOnTask: Long)
}
