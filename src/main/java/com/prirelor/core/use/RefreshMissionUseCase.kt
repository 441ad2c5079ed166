/*
 * Refreshes one mission from the API into the local database and reports whether the result is
 * usable. refresh runs retrieve on the io scheduler. The assignment is fetched, transformed and
 * written with its parts. Snippets are then fetched and split: finished ones update existing
 * sessions and replace the snippet table, and unfinished ones replace the mission's sessions.
 * Finally the stored parts are reread to choose between completion and an error.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetAssignment
import com.prirelor.core.api.calls.GetSnippets
import com.prirelor.core.api.model.AssignmentPart
import com.prirelor.core.api.model.Part
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.api.transforms.MissionTransform
import com.prirelor.core.api.transforms.PartTransform
import com.prirelor.core.api.transforms.SessionTransform
import com.prirelor.core.api.transforms.SnippetTransform
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Platform
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class RefreshMissionUseCase @Inject constructor(private val database: PrirelorDatabase,
                                                private val getAssignmentProvider: Provider<GetAssignment>,
                                                private val getSnippetsProvider: Provider<GetSnippets>,
                                                private val rxSchedulers: RxSchedulers) {

    fun refresh(missionId: Long, includeUnfinished: Boolean): Completable =
            Completable.create {
                // A false result means a missing mission or no stored parts, and it becomes an
                // error; exceptions thrown outside getUpdatedMission also reach the subscriber as
                // errors through create.
                if (retrieve(missionId, includeUnfinished)) {
                    it.onComplete()
                } else {
                    it.tryOnError(Exception("Failed to retrieve an updated mission"))
                }
            }.subscribeOn(rxSchedulers.io)

    private fun retrieve(missionId: Long, includeUnfinished: Boolean): Boolean {
        val mission = getUpdatedMission(missionId)
        // Snippets are fetched even when the mission update failed, and a false execute there is
        // only logged, so it does not change the result.
        retrieveSnippets(missionId, includeUnfinished)
        // Parts are read back after the writes, so validity reflects what was actually stored.
        val parts = database.missionPartDao().getForMissionId(missionId).blockingGet()

        return isValid(mission, parts)
    }

    private fun isValid(mission: Mission?, parts: List<MissionPart>?) =
            mission != null && parts != null && parts.isNotEmpty()

    private fun getUpdatedMission(missionId: Long): Mission? = try {
        val getAssignment = getAssignmentProvider.get()
        // A missing assignmentParts or mission field throws before the transaction is reached, and
        // the catch below turns that into null.
        if (getAssignment.execute(missionId)) {
            val assignmentResult = getAssignment.assignmentResult ?: return null
            val missionParts = assignmentResult.mission
            val mission = MissionTransform.transform(assignmentResult) ?: return null
            val assignmentParts: List<AssignmentPart> = assignmentResult.assignmentParts!!
            val allParts: List<Part> = missionParts!!.parts
            val parts = PartTransform.transform(allParts, assignmentParts, missionId)

            // The mission and its part list are replaced together in one transaction.
            database.runInTransaction {
                database.missionDao().insert(mission)
                database.missionPartDao().replaceAllForMissionId(missionId, parts)
            }
            mission
        } else {
            null
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to update mission: %s", missionId)
        null
    }

    private fun retrieveSnippets(missionId: Long, includeUnfinished: Boolean) {
        val call = getSnippetsProvider.get()
        if (call.execute(missionId, includeUnfinished)) {
            val result = call.result!!
            // A snippet with finishedAt set goes to the finished list; one without it is kept only
            // if its part's platform is not the Web key, so unfinished web snippets are saved in
            // neither list.
            val finishedSnippets = result.filter { it.finishedAt != null }
            saveSnippetsFinished(missionId, finishedSnippets)
            val unfinishedSnippets = result.filter { it.finishedAt == null && it.part.platform != Platform.Web.key }
            saveSnippetsUnfinished(missionId, unfinishedSnippets)
        } else {
            Timber.e("Failed to retrieve snippets")
        }
    }

    private fun saveSnippetsFinished(missionId: Long, snippets: List<Snippet>) {
        val sessionDao = database.sessionDao()

        val modelSnippets = SnippetTransform.transform(snippets, missionId)
        // Only sessions that already exist for a snippet id are updated; a snippet without a
        // session gets none here.
        snippets.forEach { snippet ->
            sessionDao.getByRespondable("mission", snippet.id)?.let {
                it.finished = true
                it.sent = true
                sessionDao.update(it)
            }
        }
        // The mission's snippet table is replaced with the finished snippets only.
        database.snippetDao().replaceAllInTransaction(modelSnippets, missionId)
    }

    private fun saveSnippetsUnfinished(missionId: Long, snippets: List<Snippet>) {
        val sessionDao = database.sessionDao()

        // An existing session is reused so its stored state survives; a new one is built only when
        // none is found for the snippet id.
        val sessions = snippets.map {
            sessionDao.getByRespondable("mission", it.id)
                    ?: SessionTransform.transform(it, missionId)
        }
        sessionDao.replaceAllInTransaction(sessions, missionId)
    }
}
