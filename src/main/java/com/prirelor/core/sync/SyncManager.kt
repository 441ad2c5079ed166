/*
 * Declares a single entry point that begins a sync run.
 */
package com.prirelor.core.sync

interface SyncManager {
    fun startSync()
}
