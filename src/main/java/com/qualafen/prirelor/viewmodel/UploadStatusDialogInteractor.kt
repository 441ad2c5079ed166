/*
 * Gives the upload status dialog one entry point to five use cases, each resolved from its
 * Provider when its method is called. Their streams pass through unchanged, except that the
 * incomplete-uploads Flowable is converted to an Observable. The methods are independent of each
 * other, and none of them combines sessions, mission parts, snippets or uploads.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.GetAllIncompleteUploadsUseCase
import com.prirelor.core.use.GetAllSnippetsUseCase
import com.prirelor.core.use.GetMissionPartsUseCase
import com.prirelor.core.use.GetSessionUseCase
import com.prirelor.core.use.GetStartedUploadsUseCase

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

class UploadStatusDialogInteractor @Inject constructor(
    private val getStartedUploadsUseCase: Provider<GetStartedUploadsUseCase>,
    private val getSessionUseCase: Provider<GetSessionUseCase>,
    private val getMissionPartsUseCase: Provider<GetMissionPartsUseCase>,
    private val getAllSnippetsUseCase: Provider<GetAllSnippetsUseCase>,
    private val getAllIncompleteUploadsUseCase: Provider<GetAllIncompleteUploadsUseCase>
){
    fun getStartedUploads(): Observable<List<Upload>> {
        return getStartedUploadsUseCase.get().getStartedUploads()
    }

    /**
     * Queued uploads too, which getStartedUploads leaves out until the uploader starts them.
     */
    fun getIncompleteUploads(): Observable<List<Upload>> {
        // The use case yields a Flowable. toObservable gives it the same Observable type as the
        // other methods, and the converted stream no longer applies backpressure.
        return getAllIncompleteUploadsUseCase.get().getAllIncomplete().toObservable()
    }

    fun getSession(sessionId: Long): Observable<Session> {
        return getSessionUseCase.get().get(sessionId)
    }

    /**
     * This is keyed by missionId, like getSnippets; getSession is the only method that takes a
     * session id.
     */
    fun getMissionParts(missionId: Long): Observable<List<MissionPart>> {
        return getMissionPartsUseCase.get().get(missionId)
    }

    fun getSnippets(missionId: Long): Observable<List<Snippet>> {
        return getAllSnippetsUseCase.get().getAll(missionId)
    }
}
