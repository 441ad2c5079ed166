/*
 * Fetches a screener with its submission state and, when a submission exists, finds or creates a
 * local screener session for it, then emits both. A NotQualifiedException or NotAvailableException
 * also deletes the locally stored screener before the error reaches the subscriber. The fetch is
 * subscribed on the io scheduler.
 */
package com.prirelor.core.use

import androidx.annotation.VisibleForTesting
import com.prirelor.core.api.calls.GetScreener
import com.prirelor.core.api.model.Screener
import com.prirelor.core.api.responses.v4.query.sceener.GetScreenersResponse
import com.prirelor.core.db.ScreenerDao
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.exception.NotAvailableException
import com.prirelor.core.exception.NotQualifiedException
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class RefreshScreenerUseCase @Inject constructor(private val screenerDao: ScreenerDao,
                                                 private val sessionDao: SessionDao,
                                                 private val getScreenerProvider: Provider<GetScreener>,
                                                 private val rxSchedulers: RxSchedulers) {

    fun refresh(screenerId: Long): Single<Pair<Screener, Session?>> =
            getScreenerProvider.get().execute(screenerId).map {
                val session = performSubmissionWork(it, screenerId)
                Pair(it.first, session)
            }.doOnError {
                when (it) {
                    is NotQualifiedException, is NotAvailableException -> {
                        // The error is still passed on after the delete; other errors leave the
                        // stored screener alone.
                        screenerDao.delete(screenerId)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }.subscribeOn(rxSchedulers.io)

    private fun performSubmissionWork(it: Pair<Screener, GetScreenersResponse.Submission?>, screenerId: Long) =
            if (it.second != null) {
                findOrCreateSession(screenerId)
            } else {
                null
            }


    @VisibleForTesting
    internal fun findOrCreateSession(screenerId: Long): Session {
        val sessions = sessionDao.getSessions(screenerId, "screener")
        // For example, two stored sessions for the screener return the first one the DAO lists,
        // while an empty or null result inserts a new session.
        return if (sessions != null && sessions.isNotEmpty()) {
            sessions[0]
        } else {
            val session = Session(0L, screenerId, "screener", null, -1L, false, false, "", null, false, null)
            // The session is built with id 0 and then given the id that insert returns, so callers
            // get the stored row's id.
            session.setId(sessionDao.insert(session))
            session
        }
    }
}
