/*
 * Gathers the actions and queries that act on a single mission. These cover accepting, declining
 * and refreshing it, reading the mission, its parts, sessions, snippets and upload status, and
 * saving or deleting draft sessions. Each method calls get() on its use-case Provider and hands
 * back the use case's Rx type unchanged. Commands return Completable or Single, while reads return
 * Observables that a caller can combine into one state.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.AcceptMissionUseCase
import com.prirelor.core.use.DeclineMissionUseCase
import com.prirelor.core.use.DeleteDraftSessionUseCase
import com.prirelor.core.use.GetAllSnippetsUseCase
import com.prirelor.core.use.GetFailedUploadsForMissionUseCase
import com.prirelor.core.use.GetMissionPartsUseCase
import com.prirelor.core.use.GetMissionUseCase
import com.prirelor.core.use.GetSessionsUseCase
import com.prirelor.core.use.GetStartedUploadCountForMissionUseCase
import com.prirelor.core.use.RefreshMissionUseCase
import com.prirelor.core.use.SaveSessionUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * The use cases are held as Providers and resolved per call, so none is built until its method is
 * first used.
 */
class MissionDetailInteractor @Inject constructor(
        private val acceptMissionUseCase: Provider<AcceptMissionUseCase>,
        private val declineMissionUseCase: Provider<DeclineMissionUseCase>,
        private val getMissionUseCase: Provider<GetMissionUseCase>,
        private val getMissionPartsUseCase: Provider<GetMissionPartsUseCase>,
        private val refreshMissionUseCase: Provider<RefreshMissionUseCase>,
        private val saveSessionUseCase: Provider<SaveSessionUseCase>,
        private val getSessionsUseCase: Provider<GetSessionsUseCase>,
        private val deleteDraftSessionUseCase: Provider<DeleteDraftSessionUseCase>,
        private val getAllSnippetsUseCase: Provider<GetAllSnippetsUseCase>,
        private val getFailedUploadsForMissionUseCase: Provider<GetFailedUploadsForMissionUseCase>,
        private val getStartedUploadCountForMissionUseCase: Provider<GetStartedUploadCountForMissionUseCase>
) {
    fun acceptMission(missionId: Long): Completable {
        return acceptMissionUseCase.get().accept(missionId)
    }

    fun declineMission(missionId: Long): Completable {
        return declineMissionUseCase.get().decline(missionId)
    }

    fun getMission(missionId: Long): Observable<Mission> {
        return getMissionUseCase.get().get(missionId)
    }

    fun getMissionParts(missionId: Long): Observable<List<MissionPart>> {
        return getMissionPartsUseCase.get().get(missionId)
    }

    /**
     * The caller chooses includeUnfinished. The entries interactor fixes it to true.
     */
    fun refreshMission(missionId: Long, includeUnfinished: Boolean): Completable {
        return refreshMissionUseCase.get().refresh(missionId, includeUnfinished)
    }

    /**
     * The Single emits the Session returned by the save use case, which a caller should use in
     * place of the passed-in object.
     */
    fun saveSession(session: Session): Single<Session> {
        return saveSessionUseCase.get().save(session)
    }

    /**
     * The missionable type is passed as the literal string "mission", not the MissionableType used
     * by the messages code, so only mission sessions are requested.
     */
    fun getSessions(missionId: Long): Observable<List<Session>> {
        return getSessionsUseCase.get().getAll(missionableType = "mission",
                                               missionableId = missionId)
    }

    /**
     * Deletion is by session id alone, and the use case's deleteDraft handles it.
     */
    fun deleteDraftSession(sessionId: Long): Completable {
        return deleteDraftSessionUseCase.get().deleteDraft(sessionId)
    }

    fun getSnippets(missionId: Long): Observable<List<Snippet>> {
        return getAllSnippetsUseCase.get().getAll(missionId)
    }

    /**
     * Failed uploads and the started-upload count come from separate use cases, so a caller merges
     * them itself when showing upload status.
     */
    fun getFailedUploads(missionId: Long): Observable<List<Upload>> {
        return getFailedUploadsForMissionUseCase.get().getFailed(missionId)
    }

    /**
     * The count arrives as Long values on an Observable rather than as a single result.
     */
    fun getStartedUploadsCount(missionId: Long): Observable<Long> {
        return getStartedUploadCountForMissionUseCase.get().getCount(missionId)
    }

}
