/*
 * init combines four interactor streams for one mission and rebuilds the whole ViewState whenever
 * any of them emits. buildViewState splits sessions into uploading and draft entries and groups
 * sent snippets by part. refresh and deleteDraft only log failures and never write to the LiveData
 * themselves. Everything is held in one CompositeDisposable, so clearing it in init also cancels
 * refreshes and deletes still running.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * All entries of one diary mission: the ones still uploading, the unfinished drafts, and the sent
 * entries grouped by part.
 */
class MissionEntriesViewModel @Inject constructor(
    private val interactor: MissionEntriesInteractor,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    /**
     * A finished session not yet sent. snippetId is -1 when the session has no respondableId, and
     * uploadingProgress is a percentage from 0 to 100.
     */
    data class UploadingEntry(
        val snippetId: Long,
        val sessionId: Long,
        val partNum: Int,
        val entryNumber: Int,
        val billboardPath: String?,
        val completedAt: Date?,
        val uploadingProgress: Int,
    )

    /**
     * An unfinished session; partNum 0 means its part was not found among the mission parts.
     */
    data class DraftEntry(
        val sessionId: Long,
        val snippetId: Long,
        val partId: Long,
        val partNum: Int,
        val startedAt: Date?,
    )

    /**
     * A stored snippet; buildViewState always sets sessionId to -1 and progress to 100.
     */
    data class CompletedEntry(
        val snippetId: Long,
        val sessionId: Long,
        val entryNumber: Int,
        val billboardPath: String?,
        val completedAt: Date?,
        val uploadingProgress: Int,
    )

    /**
     * Only parts with at least one entry are listed.
     */
    data class PartEntries(
        val partNumber: Int,
        val minEntries: Int,
        val entries: List<CompletedEntry>,
    )

    /**
     * Every list defaults to empty.
     */
    data class ViewState(
        val uploadingEntries: List<UploadingEntry> = emptyList(),
        val draftEntries: List<DraftEntry> = emptyList(),
        val parts: List<PartEntries> = emptyList(),
    )

    private val disposables = CompositeDisposable()
    /**
     * No initial value, so observers receive nothing until the first combined emission.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * combineLatest emits only after each of the four streams has emitted at least once. If one
     * never emits, no state is ever shown.
     */
    fun init(missionId: Long) {
        // Calling init again, for example for another mission, first cancels the old subscription
        // along with any pending refresh or delete.
        disposables.clear()
        // An error in any stream ends the subscription and is only logged, so the last state stays
        // on screen until init runs again.
        disposables.add(
            Observable.combineLatest(
                interactor.getMissionParts(missionId),
                interactor.getSnippets(missionId),
                interactor.getSessions(missionId),
                interactor.getIncompleteUploads(missionId),
                Function4<List<MissionPart>, List<Snippet>, List<Session>, List<Upload>, ViewState> { parts, snippets, sessions, uploads ->
                    buildViewState(parts, snippets, sessions, uploads)
                }
            )
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ _viewState.value = it }, { Timber.e(it, "Failed to load entries for mission %s", missionId) })
        )
    }

    /**
     * Success writes nothing here, and repeated calls run side by side.
     */
    fun refresh(missionId: Long) {
        disposables.add(
            interactor.refreshMission(missionId)
                .subscribeOn(rxSchedulers.io)
                .subscribe({}, { Timber.e(it, "Failed to refresh mission %s", missionId) })
        )
    }

    /**
     * Only logs failures; a later init can cancel a delete that is still running.
     */
    fun deleteDraft(sessionId: Long) {
        disposables.add(
            interactor.deleteDraftSession(sessionId)
                .subscribeOn(rxSchedulers.io)
                .subscribe({}, { Timber.e(it, "Failed to delete draft %s", sessionId) })
        )
    }

    private fun buildViewState(
        parts: List<MissionPart>,
        snippets: List<Snippet>,
        sessions: List<Session>,
        uploads: List<Upload>,
    ): ViewState {
        // Maps each part id to its position, which is shown as the part number.
        val partNumbers = parts.associate { it.id to it.position }
        // Sorting by createdAt before grouping keeps each part's snippets oldest first, which
        // fixes their entry numbers. Snippets created at 5, 2, 8 end up in the order 2, 5, 8 as
        // entries 1, 2, 3.
        val byPart = snippets.sortedBy { it.createdAt }.groupBy { it.partId }

        // A session counts as uploading once it is finished but not yet sent. A session both
        // finished and sent appears in neither list.
        val uploading = sessions.filter { it.finished && !it.sent }.map { session ->
            val sessionUploads = uploads.filter { it.sessionId == session.id }
            val total = sessionUploads.sumOf { it.partsTotal }
            // Progress adds part counts across every upload of the session. Uploads at 3 of 4 and
            // 1 of 6 give 4 of 10, so 4*100/10 = 40. Integer division rounds down, so 2 of 3 gives
            // 66, and a zero total gives 0.
            val done = sessionUploads.sumOf { it.partsUploaded }
            // The entry number continues after the part's sent snippets: with 3 sent, the upload
            // shows as entry 4. The picture prefers the first photo upload's resource path and
            // falls back to the session's preview url.
            UploadingEntry(
                snippetId = session.respondableId ?: -1L,
                sessionId = session.id,
                partNum = partNumbers[session.partId] ?: 0,
                entryNumber = (byPart[session.partId]?.size ?: 0) + 1,
                billboardPath = sessionUploads.firstOrNull { it.isPhoto() }?.resourcePath ?: session.previewUrl,
                completedAt = session.startedAt,
                uploadingProgress = if (total > 0) (done * 100 / total).toInt() else 0,
            )
        }

        // Every unfinished session becomes a draft, whatever uploads it has.
        val drafts = sessions.filter { !it.finished }.map { session ->
            DraftEntry(session.id, session.respondableId ?: -1L, session.partId, partNumbers[session.partId] ?: 0, session.startedAt)
        }

        // Walks parts in position order, so the list ascends however the parts stream orders them.
        // Snippets whose partId matches no part are left out.
        val completed = parts.sortedBy { it.position }.mapNotNull { part ->
            val entries = byPart[part.id].orEmpty()
            if (entries.isEmpty()) return@mapNotNull null
            // minEntries carries the part's requiredSnippets. Entry numbers restart at 1 for each
            // part, and billboardPath is null when a snippet has no pictures.
            PartEntries(part.position, part.requiredSnippets, entries.mapIndexed { index, snippet ->
                CompletedEntry(
                    snippetId = snippet.id,
                    sessionId = -1L,
                    entryNumber = index + 1,
                    billboardPath = snippet.pictures?.firstOrNull()?.thumbUrl,
                    completedAt = snippet.createdAt,
                    uploadingProgress = 100,
                )
            })
        }
        // Uploading and draft entries keep the order of the sessions stream.
        return ViewState(uploading, drafts, completed)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the combined subscription and any pending refresh or delete.
        disposables.clear()
    }
}
