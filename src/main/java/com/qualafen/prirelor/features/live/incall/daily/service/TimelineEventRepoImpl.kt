/*
 * Sends a timeline event for a participant the moment createTimelineEvent is called, subscribing
 * on the io scheduler and logging success or failure with the event's type.
 */
package com.qualafen.prirelor.features.live.incall.daily.service

import com.prirelor.core.api.calls.CreateTimelineEvent
import com.prirelor.graphql.core.api.type.TimelineEventType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Failures are only logged, with no retry. Callers that keep the returned Disposable can cancel a
 * send that is still running.
 */
class TimelineEventRepoImpl @Inject constructor(
    private val createTimelineEvent: CreateTimelineEvent
) : TimelineEventRepo {

    /**
     * Fires at once on the io scheduler and only logs the outcome.
     */
    override fun createTimelineEvent(interviewId: Long, participantId: Long, type: TimelineEventType): Disposable =
        createTimelineEvent.execute(interviewId, participantId, type)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "Failed to send timeline event $type") },
                onComplete = { Timber.d("Event $type sent successfully!") }
            )
}
