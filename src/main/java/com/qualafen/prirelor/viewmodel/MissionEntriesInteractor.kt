/*
 * Supplies the data for a mission's list of entries: the mission, its parts, snippets, sessions
 * and incomplete uploads, plus a refresh and draft-session deletion. Every use case is resolved
 * from its Provider when a method runs. All reads are returned as Observables, including
 * incomplete uploads, which are converted here so a caller can combine every source the same way.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.DeleteDraftSessionUseCase
import com.prirelor.core.use.GetAllIncompleteUploadsForMissionUseCase
import com.prirelor.core.use.GetAllSnippetsUseCase
import com.prirelor.core.use.GetMissionPartsUseCase
import com.prirelor.core.use.GetMissionUseCase
import com.prirelor.core.use.GetSessionsUseCase
import com.prirelor.core.use.RefreshMissionUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class MissionEntriesInteractor @Inject constructor(
    private val refreshMissionUseCase: Provider<RefreshMissionUseCase>,
    private val getMissionUseCase: Provider<GetMissionUseCase>,
    private val getMissionPartsUseCase: Provider<GetMissionPartsUseCase>,
    private val getSnippetsUseCase: Provider<GetAllSnippetsUseCase>,
    private val getSessionsUseCase: Provider<GetSessionsUseCase>,
    private val getIncompleteUploadsUseCase: Provider<GetAllIncompleteUploadsForMissionUseCase>,
    private val deleteDraftSessionUseCase: Provider<DeleteDraftSessionUseCase>
) {
    /**
     * includeUnfinished is always true here, so every refresh from this interactor asks for
     * unfinished data too. This differs from the detail interactor, where the caller decides.
     */
    fun refreshMission(missionId: Long): Completable
            = refreshMissionUseCase.get().refresh(missionId, true)

    fun getMission(missionId: Long): Observable<Mission>
            = getMissionUseCase.get().get(missionId)

    fun getMissionParts(missionId: Long): Observable<List<MissionPart>>
            = getMissionPartsUseCase.get().get(missionId)

    fun getSnippets(missionId: Long)
            : Observable<List<Snippet>> {
        return getSnippetsUseCase.get()
            .getAll(missionId)
    }

    fun getSessions(missionId: Long)
            : Observable<List<Session>> {
        // Sessions are requested with the literal missionable type "mission" and the mission id as
        // the missionable id.
        return getSessionsUseCase.get()
            .getAll(missionableType = "mission",
                missionableId = missionId)
    }

    /**
     * The use case's result is turned into an Observable with toObservable, so it matches the
     * other streams. If the source emits once, the Observable emits that one list and then
     * completes.
     */
    fun getIncompleteUploads(missionId: Long)
            : Observable<List<Upload>> {
        return getIncompleteUploadsUseCase.get()
            .getAllIncomplete(missionId)
            .toObservable()
    }

    /**
     * Removes a draft session by id and completes, or errors if the use case fails.
     */
    fun deleteDraftSession(sessionId: Long): Completable {
        return deleteDraftSessionUseCase.get().deleteDraft(sessionId)
    }
}
