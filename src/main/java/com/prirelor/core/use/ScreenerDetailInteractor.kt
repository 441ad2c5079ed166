/*
 * Gathers the screener detail operations behind one injectable entry point. It holds nothing but
 * providers, and each method forwards to a use case fetched from its provider at call time. It
 * adds no scheduling or error handling of its own, so threading and failures are whatever the
 * delegated use case returns.
 */
package com.prirelor.core.use

import com.prirelor.core.api.model.Screener
import com.prirelor.core.db.model.Session
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ScreenerDetailInteractor @Inject constructor(private val refreshScreenerUseCaseProvider: Provider<RefreshScreenerUseCase>,
                                                   private val refreshScreenerPublicUseCaseProvider: Provider<RefreshScreenerPublicUseCase>,
                                                   private val markScreenerNotInterestedUseCaseProvider: Provider<MarkScreenerNotInterestedUseCase>,
                                                   private val getSessionsUseCaseProvider: Provider<GetSessionsUseCase>,
                                                   private val saveSessionUseCaseProvider: Provider<SaveSessionUseCase>) {
    /**
     * The pair holds the refreshed Screener and a nullable Session, exactly as the refresh use
     * case emits them.
     */
    fun refreshScreener(screenerId: Long): Single<Pair<Screener, Session?>> {
        return refreshScreenerUseCaseProvider.get().refresh(screenerId)
    }

    fun refreshScreenerPublic(screenerId: Long): Single<Screener> {
        return refreshScreenerPublicUseCaseProvider.get().refresh(screenerId)
    }

    fun markNotInterested(screenerId: Long): Completable {
        return markScreenerNotInterestedUseCaseProvider.get().markNotInterested(screenerId)
    }

    /**
     * Sessions are looked up with the fixed type string "screener" together with this screener's
     * id.
     */
    fun getSessions(screenerId: Long): Observable<List<Session>> {
        return getSessionsUseCaseProvider.get().getAll("screener", screenerId)
    }

    /**
     * Delegates to SaveSessionUseCase, which writes the inserted id back onto the passed session
     * before emitting it.
     */
    fun saveSession(session: Session): Single<Session> {
        return saveSessionUseCaseProvider.get().save(session)
    }
}
