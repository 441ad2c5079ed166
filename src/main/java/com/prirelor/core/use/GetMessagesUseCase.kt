/*
 * Loads messages for a mission or a panel, picking the API call from the missionable type, and
 * subscribes on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetMessages
import com.prirelor.core.api.model.Message
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetMessagesUseCase @Inject constructor(
    private val getMessagesProvider: Provider<GetMessages>,
    private val rxSchedulers: RxSchedulers
) {

    fun getMessages(missionableType: MissionableType, missionableId: Long): Single<List<Message>> {
        // A fresh instance is taken from the provider on each call, before the type is checked.
        val getMessages = getMessagesProvider.get()
        return when(missionableType) {
            MissionableType.Mission -> getMessages.executeForMission(missionableId)
            MissionableType.Panel -> getMessages.executeForPanel(missionableId)
            else -> {
                // This throws while the chain is being built, so the caller gets the exception
                // directly rather than through onError on a Single.
                throw IllegalArgumentException("missionableType unsupported: $missionableType")
            }
        }
            .subscribeOn(rxSchedulers.getIo())
    }
}
