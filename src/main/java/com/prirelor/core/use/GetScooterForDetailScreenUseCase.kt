/*
 * Loads a scooter with its optional submission and, only when a submission exists, attaches a
 * session found through SessionDao or built new; the API call comes from a provider and the chain
 * subscribes on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScooterForDetailScreen
import com.prirelor.core.api.model.Scooter
import com.prirelor.core.api.model.Submission
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.model.Session
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class GetScooterForDetailScreenUseCase @Inject constructor(
    private val sessionDao: SessionDao,
    private val getScooterProvider: Provider<GetScooterForDetailScreen>,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * The provider is asked for a GetScooterForDetailScreen instance on every call, and
     * subscription to the returned Single happens on rxSchedulers.io.
     */
    fun get(scooterId: Long): Single<Result> {
        return getScooterProvider.get().execute(scooterId)
            .map {
                // In that case no DAO lookup happens and the result carries the scooter alone.
                it.second ?: return@map Result(it.first, null, null) // Without a submission there is no session

                val armScreener = it.first.armScreener
                val session = findOrCreateSession(scooterId, armScreener?.id)
                Timber.d("Session ${session.id} was created")

                return@map Result(it.first, it.second, session)
            }.subscribeOn(rxSchedulers.io)
    }

    internal fun findOrCreateSession(scooterId: Long, armScreenerId: Long?): Session {
        // With an arm screener the session belongs to the screener and keeps the scooter's id as well
        val missionableId = armScreenerId ?: scooterId
        // Example: scooterId 42 with screener 7 gives id 7, type "screener", linked 42; without a
        // screener it gives 42, "scooter", null.
        val missionableType = if (armScreenerId == null) "scooter" else "screener"
        val linkedScooterId: Long? = if (armScreenerId == null) null else scooterId

        val session = sessionDao.getSessions(missionableId, missionableType)

        // A null or empty list falls through to building a new Session; with several stored
        // sessions only the first one is returned.
        session?.let {
            if (it.isNotEmpty()) return it[0]
        }

        // The new Session has id 0 and is only returned, not saved by this method.
        return Session(0L, missionableId, missionableType, linkedScooterId, -1L, false, false, "", null, false, null)
    }

    data class Result(val scooter: Scooter, val submission: Submission?, val session: Session?)
}
