/*
 * Groups the deeplink scooter query and session saving behind one injectable class, taking a new
 * use case from its provider on each call.
 */
package com.prirelor.core.use

import com.prirelor.core.db.model.Session
import com.prirelor.graphql.core.api.GetScooterForDeeplinkQuery
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetScooterForDeeplinkInteractor @Inject constructor(private val getScooterForDeeplinkUseCaseProvider: Provider<GetScooterForDeeplinkUseCase>,
                                                          private val saveSessionUseCaseProvider: Provider<SaveSessionUseCase>) {

    /**
     * The query's threading and error handling come from the delegated use case, which this method
     * returns unchanged.
     */
    fun getScooter(scooterId: Long): Single<GetScooterForDeeplinkQuery.Data> =
        getScooterForDeeplinkUseCaseProvider.get().get(scooterId)

    /**
     * The save use case's return value is passed back as is.
     */
    fun saveSession(session: Session) = saveSessionUseCaseProvider.get().save(session)

}
