/*
 * Exposes the DAO's blocking pending-upload queries as Kotlin properties, and offers a no-argument
 * getNextPending that passes -1L as the upload to start after.
 */
package com.prirelor.core.uploader

import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload

// The upload queue as the uploader reads it.

internal val UploadDao.allPendingSync: List<Upload>
    get() = getAllPendingSync()

internal val UploadDao.allUploadablePendingSync: List<Upload>
    get() = getAllUploadablePendingSync()

/** The first upload ready to go, from the start of the queue. */
internal fun UploadDao.getNextPending(): Upload? = getNextPending(afterUploadId = -1L)
