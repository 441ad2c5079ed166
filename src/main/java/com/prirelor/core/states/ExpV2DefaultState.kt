/*
 * Holds the current scooter and submission lists in two BehaviorSubjects, so each observer gets
 * the latest list on subscribing and then every later replacement. Every setter and remover emits
 * a whole new list instead of changing one in place. Removing a scooter emits the shorter scooter
 * list first and then drops that scooter's submissions.
 */
package com.prirelor.core.states

import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.Scooter
import com.prirelor.core.db.model.ScooterType

import io.reactivex.subjects.BehaviorSubject

import java.util.Date

/**
 * Default in-memory state for scooters and the submissions belonging to them.
 */
object ExpV2DefaultState {
    private val scooters = BehaviorSubject.create<List<Scooter>>()
    private val submissions = BehaviorSubject.create<List<Submission>>()

    fun observeScooters() = scooters
    fun observeSubmissions() = submissions

    fun setScooters(scooters: List<Scooter>) {
        // Unlaunched scooters already in state stay first, followed by the new launched ones, newest first.
        val currentImages = this.scooters.value?.filter { it.launchedAt == null } ?: listOf()
        val newFiltered = scooters.filter { it.launchedAt != null }
            .sortedByDescending { it.launchedAt }

        this.scooters.onNext(currentImages + newFiltered)
    }

    fun removeScooter(scooterId: Long) {
        // Remove scooter with given ID from state.
        scooters.onNext(scooters.value?.filter { it.id != scooterId } ?: listOf())

        // Remove any submission associated with this scooter.
        removeSubmissionForScooter(scooterId)
    }

    fun setSubmissions(submissions: List<Submission>) {
        this.submissions.onNext(submissions)
    }

    fun removeSubmission(submissionId: Long) {
        // Before any list has been set, value is null, so a removal emits an empty list.
        submissions.onNext(submissions.value?.filter { it.id != submissionId } ?: listOf())
    }

    private fun removeSubmissionForScooter(scooterId: Long) {
        submissions.onNext(submissions.value?.filter { it.scooterId != scooterId } ?: listOf())
    }

    data class Submission(
        val id: Long,
        val createdAt: Date,
        val expiresAt: Date,
        val scooterId: Long,
        val name: String,
        val reward: String?,
        val minutesToCompleteSubmission: Int,
        val billboardUrl: String?,
        val appearance: Appearance?,
        val scooterType: ScooterType?,
        val scooterPlatform: ScooterPlatform?,
        val armScreenerId: Long,
        val sessionId: Long = -1,
        val rewardLocal: RewardLocal?,
        val recruitType: RecruitType?,
        val status: ScreenerStatus?,
    ) {
        /**
         * Both flags are false when recruitType is null.
         */
        val isBYO get() = recruitType == RecruitType.BYOS
        val isManualRecruit get() = recruitType == RecruitType.Manual
    }
}
