/*
 * Contract for resolving a session's missing track ids, reporting a Result.
 */
package com.prirelor.core.uploader

interface ITrackIdLogic {
    fun findAndRetrieveMissingTrackIds(sessionId: Long): Result
}
