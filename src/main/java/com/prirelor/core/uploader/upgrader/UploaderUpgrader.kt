/*
 * Runs a one-time move of uploads on a background thread. Versioning compares the version kept in
 * this object's own preferences with VERSION and decides whether onUpgrade runs. When it runs, the
 * old uploader's work is cancelled, and then every pending upload from the database is handed back
 * through the Callback.
 */
package com.prirelor.core.uploader.upgrader

import android.content.Context
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.utils.Versioning
import java.util.concurrent.Executors

/**
 * Moves uploads left by the first uploader (its own WorkManager jobs) to the current one, once per
 * install: the old work is cancelled and every pending upload is queued and started again.
 */
object UploaderUpgrader {
    private const val PREFS = "uploader_upgrader"
    private const val VERSION = 2

    interface Callback {
        fun enqueueUpload(uploadId: Long)
        fun startUpload(uploadId: Long)
        fun cancelAllV1()
    }

    fun upgrade(context: Context, callback: Callback, database: PrirelorDatabase) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The database is read off the calling thread, as Room requires.
        Executors.newSingleThreadExecutor().execute {
            Versioning.checkForUpgrade(prefs, VERSION, object : Versioning.UpgradeCallbacks {
                override fun onUpgrade(oldVersion: Int, newVersion: Int) {
                    // The old work is cancelled before anything is queued again, so the old jobs
                    // are gone before the uploads reach the new uploader.
                    callback.cancelAllV1()
                    // Started first: upload() refuses an upload already marked started, as enqueueUpload marks it.
                    database.uploadDao().getAllPendingSync().forEach {
                        callback.startUpload(it.id)
                        callback.enqueueUpload(it.id)
                    }
                }
            })
        }
    }
}
