/*
 * Holds a process-wide applications count in a BehaviorSubject, so each new observer first gets
 * the latest value, or nothing before the first set.
 */
package com.prirelor.core.states

import io.reactivex.subjects.BehaviorSubject

object ApplicationsDefaultState {

    private val applicationsCount: BehaviorSubject<Long> = BehaviorSubject.create()

    /**
     * Returns the subject itself, so callers can also emit values to it or terminate it directly.
     */
    fun observeApplicationsCount(): BehaviorSubject<Long> {
        return applicationsCount
    }

    fun setApplicationsCount(applicationsCount: Long) {
        this.applicationsCount.onNext(applicationsCount)
    }
}
