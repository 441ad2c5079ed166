/*
 * Loads the stored uploads for a screener, scooter or diary snippet in two steps: find the
 * matching session in SessionDao, then read that session's uploads from UploadDao. Each public
 * method wraps these blocking DAO reads in Single.create and subscribes on the io scheduler, so
 * the queries run off the caller's thread. A missing session and a null upload list both give an
 * empty list rather than an error, so callers never see null.
 */
package com.prirelor.core.use

import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetUploadsForMissionableUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {

    @Deprecated("NOT NEEDED, REMOVE")
    fun getUploadsForScreener(screenerId: Long): Single<List<Upload>> {
        // Only the first session returned for this id and the "screener" type string is used; any
        // other sessions are ignored.
        return Single.create<List<Upload>> { emitter ->
            val session = sessionDao.getSessions(screenerId, "screener").firstOrNull()
            if (session == null) {
                emitter.onSuccess(emptyList())
                // return@create leaves the lambda, so onSuccess is called only once.
                return@create
            }

            emitter.onSuccess(getUploads(session.id))
        }.subscribeOn(rxSchedulers.io)
    }

    /**
     * Same lookup as for screeners, but with the "scooter" type string.
     */
    fun getUploadsForScooter(scooterId: Long): Single<List<Upload>> {
        return Single.create<List<Upload>> { emitter ->
            val session = sessionDao.getSessions(scooterId, "scooter").firstOrNull()
            if (session == null) {
                emitter.onSuccess(emptyList())
                return@create
            }

            emitter.onSuccess(getUploads(session.id))
        }.subscribeOn(rxSchedulers.io)
    }

    /**
     * The session is found directly by snippet id, with no type string.
     */
    fun getUploadsForDiaryMission(snippetId: Long): Single<List<Upload>> {
        return Single.create<List<Upload>> { emitter ->
            val session = sessionDao.getBySnippetId(snippetId)
            if (session == null) {
                emitter.onSuccess(emptyList())
                return@create
            }

            emitter.onSuccess(getUploads(session.id))
        }.subscribeOn(rxSchedulers.io)
    }

    private fun getUploads(sessionId: Long): List<Upload> {
        // A null result from the DAO becomes an empty list.
        return uploadDao.getAllForSession(sessionId) ?: emptyList()
    }
}
