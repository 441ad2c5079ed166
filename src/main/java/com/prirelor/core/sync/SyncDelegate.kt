/*
 * Declares a completion callback for sync work and one string key constant.
 */
package com.prirelor.core.sync

interface SyncDelegate {
    fun didFinishSyncOperation()

    companion object {
        const val LAST_SYNC_TIME_IN_SECONDS = "LAST_SYNC_TIME_IN_SECONDS"
    }
}
